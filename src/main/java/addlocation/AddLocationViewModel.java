/*
 * Drives the add-location dialog: it loads the device location, tracks the title the user types,
 * and saves both through the use case when OK is clicked. State lives in one immutable UiState
 * held in LiveData and is replaced only through reducer lambdas. One-off signals such as
 * keep-screen-on, success, reset and idle go through the event queue. observeLocation must have
 * stored a location in pendingLocation before onOkClicked can add anything; otherwise the click
 * only logs an error and emits Reset then Idle. A failed load and a failed save end in the same
 * Reset-then-Idle pair.
 */
package addlocation;

import app.base.BaseViewModel;
import base.EventQueue;
import app.ui.ViewUtils;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import oblanor.infrastructure.LocationProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.disposables.Disposable;

import app.location.ManageLocationUseCase;

import app.logging.Logger;

import app.model.FullLocation;
import app.model.Location2;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class AddLocationViewModel extends BaseViewModel {

    private final LocationProvider locationProvider;
    private final ManageLocationUseCase manageLocationUseCase;
    // All defaults: location loading, empty title, OK disabled
    private final MutableLiveData uiState = new MutableLiveData(new UiState(false, null,
            false, 7, null));

    /**
     * Last location delivered by observeLocation. It is null until one arrives, is read by
     * onOkClicked as the location to save, and is not cleared by onOkClicked after a save.
     */
    private Location2 pendingLocation;

    public AddLocationViewModel(LocationProvider locationProvider,
                                ManageLocationUseCase manageLocationUseCase) {
        this.locationProvider = locationProvider;
        this.manageLocationUseCase = manageLocationUseCase;
    }

    /**
     * Queue for one-shot UiEvent signals, posted from here and exposed through getEvents.
     */
    private final EventQueue events = new EventQueue();

    public final EventQueue getEvents() {
        return events;
    }

    public final MutableLiveData getUiState() {
        return uiState;
    }

    /**
     * Subscribing shows loading and keeps the screen on. The doFinally callback clears loading and
     * turns keep-screen-on off. An error ends with Reset and then Idle events.
     */
    public final void observeLocation() {
        // Runs when the location request is subscribed: showing loading also forces OK off, and a
        // keep-screen-on request is posted for the wait.
        final class SubscribeHandler extends Lambda implements Function1 {
            SubscribeHandler() {
                super(1);
            }

            public final void handle(Disposable disposable) {
                ViewUtils.updateState(getUiState(), new ShowLoadingState(AddLocationViewModel.this));
                ViewUtils.postEvent(getEvents(), KeepScreenOnTrueEvent.INSTANCE);
            }

            @Override
            public Object invoke(Object value) {
                handle((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 subscribeHandler = new SubscribeHandler();
        // Turns a location failure into the shared Reset-then-Idle events; the Throwable itself is
        // not inspected or logged.
        final class LocationErrorHandler extends Lambda implements Function1 {
            LocationErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {
                onFailure(AddLocationViewModel.this);
            }

            @Override
            public Object invoke(Object value) {
                handle((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new LocationErrorHandler();
        // Stores the delivered location for onOkClicked and leaves UiState alone.
        final class LocationHandler extends Lambda implements Function1 {
            LocationHandler() {
                super(1);
            }

            public final void handle(Location2 location) {
                Logger.log("Setting location");
                pendingLocation = location;
            }

            @Override
            public Object invoke(Object value) {
                handle((Location2) value);
                return Unit.INSTANCE;
            }
        }
        // Loading is set in doOnSubscribe before any location can arrive, so OK stays disabled
        // until the doFinally callback runs.
        subscribeSingle(this, locationProvider.getLocation()
                        .doOnSubscribe((value) -> dispatchNext(subscribeHandler, value))
                        .doFinally(() -> onFinally(AddLocationViewModel.this))
                        .doOnError((value) -> dispatchError(errorHandler, value)),
                null, null, null, null,
                new LocationHandler(), 30, null
        );
    }

    /**
     * DismissedEvent yields IdleEvent, so dismissing posts Idle only, with no Reset before it.
     */
    public final void onDismissed() {
        ViewUtils.postEvent(this.events, DismissedEvent.INSTANCE);
    }

    public final void onOkClicked() {
        // Both values are needed, because the title comes from the current UiState and the
        // location from the earlier load. Example: clicking before any location arrives leaves
        // pendingLocation null and takes the else branch.
        if (this.uiState.getValue() != null && this.pendingLocation != null) {
            final class AddErrorHandler extends Lambda implements Function1 {
                AddErrorHandler() {
                    super(1);
                }

                /**
                 * A failed save ends like a failed load, with Reset followed by Idle.
                 */
                public final void handle(Throwable error) {
                    Intrinsics.checkNotNullParameter(error, "it");
                    onFailure(AddLocationViewModel.this);
                }

                @Override
                public Object invoke(Object value) {
                    handle((Throwable) value);
                    return Unit.INSTANCE;
                }
            }
            final class AddedLocationHandler extends Lambda implements Function1 {
                AddedLocationHandler() {
                    super(1);
                }

                /**
                 * On success the queue gets ShowSuccess carrying the saved location, then Idle; no
                 * Reset is sent on this path.
                 */
                public final void handle(FullLocation addedLocation) {
                    Intrinsics.checkNotNullParameter(addedLocation, "it");
                    getEvents().post(new UiEvent.ShowSuccess(addedLocation));
                    getEvents().post(UiEvent.IdleEvent.INSTANCE);
                    Logger.log("Added new location");
                }

                @Override
                public Object invoke(Object value) {
                    handle((FullLocation) value);
                    return Unit.INSTANCE;
                }
            }
            // The title is passed exactly as typed, surrounding spaces included, because the only
            // check made elsewhere is for a blank title.
            subscribeSingle(this,
                    this.manageLocationUseCase.addLocation(((UiState)
                                            this.uiState.getValue()).getLocationTitle(),
                            this.pendingLocation),
                    null, null, null,
                    new AddErrorHandler(),
                    new AddedLocationHandler(), 14, null
            );

        } else {
            // Wraps the current state and location in an exception that is logged under a fixed
            // tag rather than thrown, then returns the dialog to idle.
            Logger.withTag("AddNewLocationViewModel").error(new IllegalStateException("On ok clicked - location is null: "
                            + this.uiState.getValue() + " " + this.pendingLocation));
            emitIdleEvents();
        }
    }

    /**
     * Replaces the title with the raw input and recomputes OK in a single reducer step, so the
     * title and the OK flag never disagree.
     */
    public final void onLocationTitleChanged(final String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        final class TitleReducer extends Lambda implements Function1 {
            TitleReducer() {
                super(1);
            }

            /**
             * Mask 5 sets bits 1 and 4, so loading and OK keep their current values and only the
             * title becomes input. Example: with loading false, input "Home" ends with OK true,
             * while input "  " ends with OK false.
             */
            public final UiState reduce(final UiState state) {
                return updateOkEnabledState(AddLocationViewModel.this,
                        UiState.copy$default(state, false,
                                input, false,
                                5, null
                        ));
            }

            @Override
            public Object invoke(Object value) {
                return reduce((UiState) value);
            }
        }
        ViewUtils.updateState(this.uiState, new TitleReducer());
    }

    /**
     * Reset is always posted before Idle. The load and save error handlers and the
     * missing-location branch of onOkClicked all share this order.
     */
    private final void emitIdleEvents() {
        this.events.post(UiEvent.ResetEvent.INSTANCE);
        this.events.post(UiEvent.IdleEvent.INSTANCE);
    }

    // OK is enabled once the location has loaded and the title is not blank
    public static final UiState updateOkEnabledState(final AddLocationViewModel viewModel,
                                                    final UiState state) {
        // Mask 3 keeps loading and title and sets only OK. Example: loading true with title "Home"
        // gives OK false; once loading ends, the same title gives OK true.
        return UiState.copy$default(state, false, null,
                !state.getIsLocationLoading()
                        && !StringsKt.isBlank(state.getLocationTitle()), 3, null
        );
    }

    /**
     * Assigns the location directly, with no UiState update and no null check.
     */
    public static final void setPendingLocation(final AddLocationViewModel viewModel,
                                                final Location2 location) {
        viewModel.pendingLocation = location;
    }

    /**
     * Static entry point to emitIdleEvents, called by the load and save error handlers.
     */
    public static final void onFailure(final AddLocationViewModel viewModel) {
        viewModel.emitIdleEvents();
    }

    /**
     * Calls function with value, throwing first if function is null; doOnSubscribe routes its
     * callback through here.
     */
    private static final void dispatchNext(final Function1 function, final Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);

    }

    /**
     * Runs as the doFinally callback. It clears loading and recomputes OK, then turns
     * keep-screen-on off.
     */
    private static final void onFinally(final AddLocationViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // doFinally runs after success, error or disposal, so loading is cleared and the screen
        // released on every path.
        ViewUtils.updateState(viewModel.uiState, new SetLoadingFalse(viewModel));

        ViewUtils.postEvent(viewModel.events, KeepScreenOnFalseEvent.INSTANCE);

    }

    /**
     * Works like dispatchNext, but for the doOnError callback.
     */
    private static final void dispatchError(final Function1 function, final Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }


    /**
     * Root of the one-shot events. The private constructor limits subclasses to classes inside
     * AddLocationViewModel.
     */
    public abstract static class UiEvent {

        /**
         * Carries the keep-screen-on flag; equality and hash depend on that flag alone.
         */
        public static final class KeepScreenOn extends UiEvent {

            private final boolean keepOn;

            public KeepScreenOn(boolean keepOn) {
                this.keepOn = keepOn;
            }

            public final boolean getKeepOn() {
                return this.keepOn;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof KeepScreenOn)) {
                    return false;
                } else {
                    return this.keepOn == ((KeepScreenOn) other).keepOn;
                }
            }

            public int hashCode() {
                return Boolean.hashCode(this.keepOn);
            }

            public String toString() {
                return "KeepScreenOn(keepOn=" + this.keepOn + ")";
            }
        }

        /**
         * Singleton with a private constructor, so it compares by identity; it is posted last on
         * save success, on failure and on dismiss.
         */
        public static final class IdleEvent extends UiEvent {

            public static final IdleEvent INSTANCE = new IdleEvent();

            private IdleEvent() {
            }
        }

        /**
         * Singleton posted just before Idle on the failure paths.
         */
        public static final class ResetEvent extends UiEvent {

            public static final ResetEvent INSTANCE = new ResetEvent();

            private ResetEvent() {
            }
        }

        /**
         * Carries the location returned by addLocation. The constructor rejects null, and equality
         * compares that location.
         */
        public static final class ShowSuccess extends UiEvent {

            private final FullLocation newLocation;

            public ShowSuccess(FullLocation newLocation) {
                Intrinsics.checkNotNullParameter(newLocation, "newLocation");
                this.newLocation = newLocation;
            }

            public final FullLocation getNewLocation() {
                return this.newLocation;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (other instanceof ShowSuccess) {
                    return Intrinsics.areEqual(this.newLocation, ((ShowSuccess) other).newLocation);
                } else {
                    return false;
                }
            }

            public int hashCode() {
                return this.newLocation.hashCode();
            }

            public String toString() {
                return "ShowSuccess(newLocation=" + this.newLocation + ")";
            }
        }

        private UiEvent() {
        }
    }

    /**
     * Immutable dialog state; every change builds a new instance through copy or copy$default.
     * locationTitle is never null, because both constructors and copy check it.
     */
    public static final class UiState {
        private final boolean isLocationLoading;
        private final String locationTitle;
        private final boolean isOkEnabled;

        // Each set bit of mask replaces the matching argument with its default
        public UiState(boolean isLocationLoading, String locationTitle, boolean isOkEnabled, int mask
                , DefaultConstructorMarker defaultConstructorMarker) {
            // Example: mask 7 sets all three bits and yields loading true, title "" and OK false.
            this((mask & 1) != 0 ? true : isLocationLoading, (mask & 2) != 0 ? "" : locationTitle,
                    (mask & 4) != 0 ? false : isOkEnabled);
        }

        public UiState(boolean isLocationLoading, String locationTitle, boolean isOkEnabled) {
            Intrinsics.checkNotNullParameter(locationTitle, "locationTitle");
            this.isLocationLoading = isLocationLoading;
            this.locationTitle = locationTitle;
            this.isOkEnabled = isOkEnabled;
        }

        public final boolean getIsLocationLoading() {
            return this.isLocationLoading;
        }

        public final String getLocationTitle() {
            return this.locationTitle;
        }

        public final boolean isOkEnabled() {
            return this.isOkEnabled;
        }

        public final UiState copy(boolean isLocationLoading, String locationTitle,
                                  boolean isOkEnabled) {
            Intrinsics.checkNotNullParameter(locationTitle, "locationTitle");
            return new UiState(isLocationLoading, locationTitle, isOkEnabled);
        }

        // Each set bit of mask keeps the current value of the matching field
        public static UiState copy$default(UiState state, boolean isLocationLoading,
                                           String locationTitle, boolean isOkEnabled, int mask
                , Object marker) {
            // Example: mask 6 sets bits 2 and 4, so title and OK come from state and only
            // isLocationLoading is taken from the argument.
            if ((mask & 1) != 0) {
                isLocationLoading = state.isLocationLoading;
            }
            if ((mask & 2) != 0) {
                locationTitle = state.locationTitle;
            }
            if ((mask & 4) != 0) {
                isOkEnabled = state.isOkEnabled;
            }
            return state.copy(isLocationLoading, locationTitle, isOkEnabled);
        }

        public String toString() {
            return "UiSate(locationLoading=" + this.isLocationLoading + ", locationTitle="
                    + this.locationTitle + ", isOkEnabled=" + this.isOkEnabled + ")";
        }

        /**
         * Combines the same three fields that equals compares, each step multiplying by 31.
         */
        public int hashCode() {
            int result =
                    Boolean.hashCode(this.isLocationLoading
                    );
            result = result * 31 + this.locationTitle.hashCode();
            return result * 31 + Boolean.hashCode(this.isOkEnabled);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UiState)) {
                return false;
            } else {
                UiState otherState = (UiState) other;
                if (this.isLocationLoading != otherState.isLocationLoading) {
                    return false;
                } else if (!Intrinsics.areEqual(this.locationTitle, otherState.locationTitle)) {
                    return false;
                } else {
                    return this.isOkEnabled == otherState.isOkEnabled;
                }
            }
        }
    }
}
