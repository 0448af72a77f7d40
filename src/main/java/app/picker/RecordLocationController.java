/*
 * Binds the record screen's three option buttons to ListPopupWindows that toggle open and closed,
 * and keeps their labels and lists in step with the record and locations view models. The
 * constructor stores its dependencies, declares three lazily built adapters, then wires click
 * listeners and observers through ViewUtils.observe against the given LifecycleOwner. Each popup
 * field holds the open popup or null, and a button click flips between the two. Location
 * permission requests from the locations view model go to the FragmentPickerController. Results
 * come back through onRequestPermissionsResult, which retries the pending item, asks for
 * background access or calls onStart.
 */
package app.picker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import addlocation.AddLocationDialog;

import app.binding.RecordScreenBinding;
import app.model.FullLocation;
import app.ui.RecurrenceAdapter;
import app.util.FragmentPickerController;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Ties the record screen's buttons to popups: optionOne opens the RecurrenceAdapter list,
 * optionTwo the RepeatsAdapter list, and flashButton the LocationAdapter list. It also runs
 * the location permission flow.
 */
public final class RecordLocationController {

    /**
     * Taken from the binding's root view, and used by the three adapter initializers rather than
     * the anchor views that the popups use.
     */
    private final Context context;
    /**
     * Each Lazy builds its adapter on the first getValue, which is the first popup opening or
     * observer emission that touches it. That single instance is then reused by every later popup
     * of the same kind.
     */
    private final Lazy recurrenceAdapterLazy;
    private final Lazy repeatsAdapterLazy;
    private final Lazy locationAdapterLazy;
    /**
     * Holds the most recently shown AddLocationDialog so it can be dismissed before another is
     * shown. It is null until the first permission-granted event.
     */
    private AddLocationDialog locationPicker;
    /**
     * Null while no location popup is held. The toggle, the selected-location observer and the
     * add-location row each dismiss the popup and set this back to null.
     */
    private ListPopupWindow locationPopup;
    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;


    private final RecordViewModel recordViewModel;
    private final LifecycleOwner lifecycleOwner;
    private final RecordScreenBinding binding;
    private final LocationsViewModel locationViewModel;
    private final FragmentManager fragmentManager;
    private final FragmentPickerController locationPermissionRequester;

    /**
     * Position 0 is ignored and leaves the popup open. Any other position selects recurrence
     * index pos - 1, so position 3 selects recurrence 2, and then closes the popup.
     */
    private static final void onRecurrenceItemSelected(RecordLocationController controller, ListPopupWindow popup, AdapterView<?> parent, View view, int pos, long id) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(popup, "$this_apply");
        if (pos == 0) {
            return;
        } else {
            // The default variant with mask 4 passes the index and true, and leaves the third
            // argument, the selected days, at its default.
            RecordViewModel.selectRecurrence$default(controller.recordViewModel, pos - 1, true, null, 4, null);
            popup.dismiss();
        }
    }

    /**
     * If a repeats popup is held, it is dismissed and forgotten. Otherwise a new popup over the
     * lazily built RepeatsAdapter is anchored to the clicked view, shown and stored.
     */
    private final void toggleRepeatsPopup(View anchor) {
        if (this.repeatsPopup != null) {
            ListPopupWindow currentPopup = this.repeatsPopup;
            if (currentPopup != null) {
                currentPopup.dismiss();
            }

            this.repeatsPopup = null;
        } else {
            ListPopupWindow newRepeatsPopup = new ListPopupWindow(anchor.getContext());
            // Resize mode lets the popup shrink when a soft keyboard opens instead of being
            // covered by it.
            newRepeatsPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            newRepeatsPopup.setContentWidth(getScreenWidth());
            newRepeatsPopup.setAdapter(getRepeatsAdapterInstance());
            newRepeatsPopup.setAnchorView(anchor);
            newRepeatsPopup.show();
            // The field is set only after show, so from here it stays non-null until the next
            // toggle clears it.
            this.repeatsPopup = newRepeatsPopup;
        }
    }
    /**
     * Read by ResetTimeDismissAction through getRepeatsPopup, so the RepeatsAdapter can close this
     * popup.
     */
    private ListPopupWindow repeatsPopup;
    /**
     * Written only by toggleRecurrencePopup, which stores a new popup or clears it to null.
     */
    private ListPopupWindow recurrencePopup;

    /**
     * Called once from the constructor. Each button's listener forwards the clicked view to that
     * button's toggle method.
     */
    private final void setClickListeners() {
        binding.optionOne.setOnClickListener(view -> onRecurrenceClicked(this, view));
        binding.flashButton.setOnClickListener(view -> onLocationClicked(this, view));
        binding.optionTwo.setOnClickListener(view -> onRepeatsClicked(this, view));
    }

    /**
     * checkNotNull throws if the click delivers a null view, before any toggle runs. The location
     * and repeats handlers below do the same.
     */
    private static final void onRecurrenceClicked(RecordLocationController controller, View v) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNull(v);
        controller.toggleRecurrencePopup(v);
    }

    private static final void onLocationClicked(RecordLocationController controller, View v) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNull(v);
        controller.toggleLocationPopup(v);
    }

    private static final void onRepeatsClicked(RecordLocationController controller, View v) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNull(v);
        controller.toggleRepeatsPopup(v);
    }

    /**
     * Registers two observers on the locations view model. A permission request asks the
     * FragmentPickerController for location permission. A permission-granted event replaces any
     * open AddLocationDialog with a new one.
     */
    private final void observeDialogRequests() {
        ViewUtils.observe(this.lifecycleOwner, this.locationViewModel.getPermissionRequestEvent(), new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Request code 3 must match the fine-location branch of
                // onRequestPermissionsResult, which handles the answer.
                getPermissionRequester(RecordLocationController.this).requestLocationPermission(3);
                return Unit.INSTANCE;
            }
        });
        ViewUtils.observe(this.lifecycleOwner, this.locationViewModel.getPermissionGrantedEvent(), new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // dismiss is called on any earlier dialog before a new one is shown and stored, so only
                // the latest is tracked.
                AddLocationDialog previousPicker = getLocationPicker(RecordLocationController.this);
                if (previousPicker != null) {
                    previousPicker.dismiss();
                }
                RecordLocationController controller = RecordLocationController.this;
                setLocationPicker(controller, AddLocationDialog.Companion.show(getFragmentManager(controller), new AddLocationDialog.Listener() {
                    @Override
                    public void onCancelled() {
                        // Cancelling the dialog calls onStart, the same call made when a
                        // permission is denied.
                        getLocationViewModel(controller).onStart();
                    }

                    @Override
                    public void onLocationAdded(FullLocation newLocation) {
                        Intrinsics.checkNotNullParameter(newLocation, "newLocation");
                        // A location added in the dialog is selected directly, without
                        // handleItemSelection or another permission check.
                        getLocationViewModel(controller).selectLocation(newLocation);
                    }
                }));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The cast is needed because Lazy.getValue is untyped here, and the initializer always returns
     * a LocationAdapter.
     */
    private final LocationAdapter getLocationAdapterInstance() {
        return (LocationAdapter) this.locationAdapterLazy.getValue();
    }

    /**
     * Reads the system display metrics, so every popup is as wide as the whole display in pixels,
     * whatever the anchor's width.
     */
    private final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    private final RepeatsAdapter getRepeatsAdapterInstance() {
        return (RepeatsAdapter) this.repeatsAdapterLazy.getValue();
    }

    private final RecurrenceAdapter getRecurrenceAdapterInstance() {
        return (RecurrenceAdapter) this.recurrenceAdapterLazy.getValue();
    }

    /**
     * Four observers keep the screen in step. Label models set the three button texts, the
     * recurrence and location lists replace their adapters' contents, and a selected location name
     * closes the location popup.
     */
    private final void setupObservers() {
        LifecycleOwner owner = this.lifecycleOwner;
        ViewUtils.observe(owner, this.recordViewModel.getOptionsLabels(), new Function1<OptionsLabelsUiModel, Unit>() {
            @Override
            public Unit invoke(OptionsLabelsUiModel model) {
                Intrinsics.checkNotNullParameter(model, "model");
                getBinding(RecordLocationController.this).optionOne.setText(model.getRecurrence());
                getBinding(RecordLocationController.this).flashButton.setText(model.getLocation());
                getBinding(RecordLocationController.this).optionTwo.setText(model.getRepeats());
                return Unit.INSTANCE;
            }
        });
        ViewUtils.observe(owner, this.recordViewModel.getRecurrenceLabels(), new Function1<List, Unit>() {
            @Override
            public Unit invoke(List uiModels) {
                Intrinsics.checkNotNullParameter(uiModels, "uiModels");
                // Clearing before adding replaces the items on each emission, and an empty list
                // leaves the adapter empty. The first emission also triggers creation of the lazy
                // adapter.
                getRecurrenceAdapter(RecordLocationController.this).clear();
                getRecurrenceAdapter(RecordLocationController.this).addItems(uiModels);
                return Unit.INSTANCE;
            }
        });
        ViewUtils.observe(owner, this.locationViewModel.getUiModels(), new Function1<List, Unit>() {
            @Override
            public Unit invoke(List it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getLocationAdapter(RecordLocationController.this).clear();
                // The emitted list is copied into a new mutable list before addAll, after a clear,
                // so each emission replaces the adapter's items.
                getLocationAdapter(RecordLocationController.this).addAll((Collection) CollectionsKt.toMutableList((Collection) it));
                return Unit.INSTANCE;
            }
        });
        ViewUtils.observe(owner, this.locationViewModel.getSelectedLocationName(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Any emitted name dismisses and forgets the location popup, and the name's value
                // is not used. This is what closes the popup after a row other than add-location
                // is chosen.
                ListPopupWindow popup = getLocationPopup(RecordLocationController.this);
                if (popup != null) {
                    popup.dismiss();
                }
                setLocationPopup(RecordLocationController.this, null);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Same toggle as the repeats popup, backed by the LocationAdapter.
     */
    private final void toggleLocationPopup(View anchor) {
        if (this.locationPopup != null) {
            ListPopupWindow currentPopup = this.locationPopup;
            if (currentPopup != null) {
                currentPopup.dismiss();
            }

            this.locationPopup = null;
        } else {
            ListPopupWindow newLocationPopup = new ListPopupWindow(anchor.getContext());
            newLocationPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            newLocationPopup.setContentWidth(getScreenWidth());
            newLocationPopup.setAdapter(getLocationAdapterInstance());
            newLocationPopup.setAnchorView(anchor);
            newLocationPopup.show();
            this.locationPopup = newLocationPopup;
        }
    }

    /**
     * Follows the same toggle as the other popups. A new recurrence popup also gets an item
     * listener and a days listener, and either one selects a recurrence and dismisses the popup.
     */
    private final void toggleRecurrencePopup(View anchor) {
        if (this.recurrencePopup != null) {
            ListPopupWindow currentPopup = this.recurrencePopup;
            if (currentPopup != null) {
                currentPopup.dismiss();
            }

            this.recurrencePopup = null;
        } else {
            final ListPopupWindow popup = new ListPopupWindow(anchor.getContext());
            popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popup.setContentWidth(this.getScreenWidth());
            // The listener captures this particular popup, so it dismisses only the popup it was
            // attached to.
            popup.setOnItemClickListener((parent, view, position, id) -> onRecurrenceItemSelected(this, popup, parent, view, position, id));
            // The days listener is set again on the shared adapter each time a popup opens,
            // capturing the newly created popup.
            this.getRecurrenceAdapterInstance().setOnDaysSelectedListener(new Function2<Integer, Set, Unit>() {
                @Override
                public Unit invoke(Integer dayNumber, Set selectedDays) {
                    Intrinsics.checkNotNullParameter(selectedDays, "selectedDays");
                    // dayNumber is shifted down by one, as in onRecurrenceItemSelected, so 1 becomes
                    // day 0. A null dayNumber fails on unboxing.
                    getRecordViewModel(RecordLocationController.this).selectRecurrence(dayNumber - 1, true, selectedDays);
                    popup.dismiss();
                    return Unit.INSTANCE;
                }
            });
            popup.setAdapter(this.getRecurrenceAdapterInstance());
            popup.setAnchorView(anchor);
            popup.show();
            this.recurrencePopup = popup;
        }
    }

    /**
     * Above API level P, both location and background location permission must be held. On P and
     * below, location permission alone counts as granted.
     */
    private final boolean checkPermissionsGranted() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? this.locationPermissionRequester.hasLocationPermission() && this.locationPermissionRequester.hasBackgroundLocationPermission() : this.locationPermissionRequester.hasLocationPermission();
    }

    // Request code 2 asks for background location, request code 3 for fine location.
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        int fineIndex = 0;
        // Only background-location entries are kept, and the kth kept entry reads grantResults[k].
        // For example, a request of [ACCESS_BACKGROUND_LOCATION] with results [GRANTED] reads
        // index 0 and retries the pending item.
        if (requestCode == 2) {
            ArrayList<String> backgroundPermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (Intrinsics.areEqual(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    backgroundPermissions.add(permission);
                }
            }
            Iterator<String> iterator = backgroundPermissions.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                iterator.next();
                int nextIndex = index + 1;
                // The negative-index check catches a wrapped counter and throws, rather than
                // indexing grantResults with it.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // A grant retries the pending item, and a denial calls onStart.
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    this.locationViewModel.retryPendingPermissionItem();
                } else {
                    this.locationViewModel.onStart();
                }
                index = nextIndex;
            }
        }
        // Both blocks are plain ifs, but a request code matches at most one of them.
        if (requestCode == 3) {
            ArrayList<String> finePermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (Intrinsics.areEqual(permission, "android.permission.ACCESS_FINE_LOCATION")) {
                    finePermissions.add(permission);
                }
            }
            // The fine branch uses fineIndex, declared above, as its position counter, in the same
            // way the background branch uses index.
            for (String permission : finePermissions) {
                int nextIndex = fineIndex + 1;
                if (fineIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // From API level Q on, a fine grant starts a background request with code 2, so
                // the pending item is retried only when that second result arrives. Below Q it is
                // retried at once.
                if (grantResults[fineIndex] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        this.locationPermissionRequester.requestBackgroundLocationPermission(2);
                    } else {
                        this.locationViewModel.retryPendingPermissionItem();
                    }
                } else {
                    this.locationViewModel.onStart();
                }
                fineIndex = nextIndex;
            }
        }
    }

    /**
     * These static accessors expose private state to the anonymous observers, the adapters'
     * listeners and ResetTimeDismissAction. Only the two adapter getters do more than read a
     * field: they trigger lazy creation.
     */
    public static final boolean arePermissionsGranted(RecordLocationController controller) {
        return controller.checkPermissionsGranted();
    }

    public static final AddLocationDialog getLocationPicker(RecordLocationController controller) {
        return controller.locationPicker;
    }

    public static final Context getContext(RecordLocationController controller) {
        return controller.context;
    }

    public static final FragmentManager getFragmentManager(RecordLocationController controller) {
        return controller.fragmentManager;
    }

    public static final LocationAdapter getLocationAdapter(RecordLocationController controller) {
        return controller.getLocationAdapterInstance();
    }

    public static final FragmentPickerController getPermissionRequester(RecordLocationController controller) {
        return controller.locationPermissionRequester;
    }

    public static final ListPopupWindow getLocationPopup(RecordLocationController controller) {
        return controller.locationPopup;
    }

    public static final LocationsViewModel getLocationViewModel(RecordLocationController controller) {
        return controller.locationViewModel;
    }

    public static final RecordScreenBinding getBinding(RecordLocationController controller) {
        return controller.binding;
    }

    public static final RecordViewModel getRecordViewModel(RecordLocationController controller) {
        return controller.recordViewModel;
    }

    /**
     * ResetTimeDismissAction calls this to find and close the repeats popup.
     */
    public static final ListPopupWindow getRepeatsPopup(RecordLocationController controller) {
        return controller.repeatsPopup;
    }

    public static final RecurrenceAdapter getRecurrenceAdapter(RecordLocationController controller) {
        return controller.getRecurrenceAdapterInstance();
    }

    /**
     * Replaces the stored dialog without dismissing the old one. The granted-event observer
     * dismisses the previous dialog before calling this.
     */
    public static final void setLocationPicker(RecordLocationController controller, AddLocationDialog locationPicker) {
        controller.locationPicker = locationPicker;
    }

    public static final void setLocationPopup(RecordLocationController controller, ListPopupWindow locationPopup) {
        controller.locationPopup = locationPopup;
    }

    /**
     * Has no members of its own. The marker overload forwards to the private constructor, which
     * lets the static Companion field be created.
     */
    public static final class Companion {
        private Companion() {
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Every field is assigned before the three wiring calls at the end, because the listeners and
     * observers registered there read those fields. The adapters are only declared here, and built
     * later on first use.
     */
    public RecordLocationController( RecordViewModel recordViewModel, LifecycleOwner lifecycleOwner, RecordScreenBinding binding, LocationsViewModel locationViewModel, FragmentManager fragmentManager, FragmentPickerController locationPermissionRequester) {
        super();
        Intrinsics.checkNotNullParameter(recordViewModel, "recordViewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // The binding is checked under the name "nub", so a null binding fails with that name in
        // its message.
        Intrinsics.checkNotNullParameter(binding, "nub");
        Intrinsics.checkNotNullParameter(locationViewModel, "locationViewModel");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(locationPermissionRequester, "locationPermissionRequester");
        this.recordViewModel = recordViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.binding = binding;
        this.locationViewModel = locationViewModel;
        this.fragmentManager = fragmentManager;
        this.locationPermissionRequester = locationPermissionRequester;
        // Adapters get their context from the binding's root view, while each popup uses its
        // anchor view's context.
        this.context = binding.getRoot().getContext();
        this.recurrenceAdapterLazy = LazyKt.lazy(new Function0<RecurrenceAdapter>() {
            @Override
            public final RecurrenceAdapter invoke() {
                Context context = getContext(RecordLocationController.this);
                Intrinsics.checkNotNullExpressionValue(context, "access$getContext$p(...)");
                return new RecurrenceAdapter(context);
            }
        });
        this.repeatsAdapterLazy = LazyKt.lazy(new Function0<RepeatsAdapter>() {
            @Override
            public RepeatsAdapter invoke() {
                Context context = getContext(RecordLocationController.this);
                Intrinsics.checkNotNullExpressionValue(context, "access$getContext$p(...)");
                // The RepeatsAdapter receives a ResetTimeDismissAction so it can close the repeats
                // popup.
                return new RepeatsAdapter(context, getRecordViewModel(RecordLocationController.this), new ResetTimeDismissAction(RecordLocationController.this));
            }
        });
        this.locationAdapterLazy = LazyKt.lazy(new Function0<LocationAdapter>() {
            @Override
            public LocationAdapter invoke() {
                Context context = getContext(RecordLocationController.this);
                Intrinsics.checkNotNullExpressionValue(context, "access$getContext$p(...)");
                return new LocationAdapter(context, new ArrayList<>(), new LocationAdapter.ItemClickListener() {
                    @Override
                    public void onItemSelected(LocationUiItemId locationUiItemId) {
                        Intrinsics.checkNotNullParameter(locationUiItemId, "locationUiItemId");
                        // Choosing the add-location row closes the location popup right away.
                        // Other rows leave it open until the selected-location name observer
                        // closes it.
                        if (Intrinsics.areEqual(locationUiItemId, LocationUiItemId.AddLocation.INSTANCE)) {
                            ListPopupWindow popup = getLocationPopup(RecordLocationController.this);
                            if (popup != null) {
                                popup.dismiss();
                            }
                            setLocationPopup(RecordLocationController.this, null);
                        }

                        // Every selection, add-location included, reaches the view model along
                        // with the permission state read at click time.
                        getLocationViewModel(RecordLocationController.this).handleItemSelection(locationUiItemId, arePermissionsGranted(RecordLocationController.this));
                    }

                    @Override
                    public void onItemIconClicked(LocationUiItemId locationUiItemId) {
                        Intrinsics.checkNotNullParameter(locationUiItemId, "locationUiItemId");
                        // Tapping an item's icon deletes that location, and neither closes the
                        // popup nor checks permissions.
                        getLocationViewModel(RecordLocationController.this).deleteLocation(locationUiItemId);
                    }
                });
            }
        });
        // Wiring runs last, once every field and lazy holder is set.
        this.setClickListeners();
        this.setupObservers();
        this.observeDialogRequests();
    }
}
