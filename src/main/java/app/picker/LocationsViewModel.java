/*
 * Backs the location picker screen. observeSelectedLocation starts two subscriptions: stored
 * locations, which are cached in locations and mapped into uiModels, and the selected-location
 * state, whose name (or the empty name) goes to selectedLocationName. Row taps go through
 * handleItemSelection, which either dispatches the cached location to selectedLocationBus or
 * defers the tap behind a permission request that retryPendingPermissionItem replays.
 * deleteLocation reads the current selection once, deletes the location, and clears the selection
 * if it was the one removed.
 */
package app.picker;

import fp.oblanor.R;
import app.base.BaseViewModel;
import app.base.LiveEvent;
import app.common.OptionalValue;
import app.logging.Logger;
import app.model.FullLocation;
import app.location.ManageLocationUseCase;

import oblanor.infrastructure.ResourceStringProvider;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public final class LocationsViewModel extends BaseViewModel {
   private final ManageLocationUseCase manageLocationUseCase;
   private final LocationUiModelsMapper locationUiModelsMapper;
   private final ResourceStringProvider stringsWrapper;
   private final RecordStateHolder selectedLocationBus;
   private final LiveEvent permissionRequestEvent;
   private final LiveEvent permissionGrantedEvent;
   /**
    * Assigned only when a tap waits for permission and never reset, so every later retry replays
    * the last deferred item.
    */
   private LocationUiItemId waitingForPermissionItemId;
   /**
    * Cache of the latest emitted locations. Lookups in handleItemSelection and deleteLocation see
    * an empty list until the first emission arrives.
    */
   private List locations;
   private final LiveEvent selectedLocationName;
   private final MutableLiveData uiModels;
   private final String emptyLocationName;
   private final LiveEvent messageEvent;

   public LocationsViewModel(ManageLocationUseCase manageLocationUseCase, LocationUiModelsMapper locationUiModelsMapper, ResourceStringProvider stringsWrapper, RecordStateHolder selectedLocationBus) {
      Intrinsics.checkNotNullParameter(manageLocationUseCase, "manageLocationUseCase");
      Intrinsics.checkNotNullParameter(locationUiModelsMapper, "locationUiModelsMapper");
      Intrinsics.checkNotNullParameter(stringsWrapper, "stringsWrapper");
      Intrinsics.checkNotNullParameter(selectedLocationBus, "selectedLocationBus");
      this.manageLocationUseCase = manageLocationUseCase;
      this.locationUiModelsMapper = locationUiModelsMapper;
      this.stringsWrapper = stringsWrapper;
      this.selectedLocationBus = selectedLocationBus;
      this.permissionRequestEvent = new LiveEvent();
      this.permissionGrantedEvent = new LiveEvent();
      this.locations = CollectionsKt.emptyList();
      this.selectedLocationName = new LiveEvent();
      this.uiModels = new MutableLiveData();
      this.emptyLocationName = "";
      this.messageEvent = new LiveEvent();
   }

   /**
    * These static accessors are how the inner callbacks reach the mapper, the use case and the
    * selection bus.
    */
   public static final LocationUiModelsMapper getLocationUiModelsMapper(LocationsViewModel viewModel) {
      return viewModel.locationUiModelsMapper;
   }

   public static final ManageLocationUseCase getManageLocationUseCase(LocationsViewModel viewModel) {
      return viewModel.manageLocationUseCase;
   }

   public static final RecordStateHolder getSelectedLocationBus(LocationsViewModel viewModel) {
      return viewModel.selectedLocationBus;
   }

   public static final void setLocations(LocationsViewModel viewModel, List locations) {
      viewModel.locations = locations;
   }

   /**
    * Adapts a Function1 to the flat-map operator used in deleteLocation. The result is cast to
    * CompletableSource, so the callback must return that type.
    */
   private static final CompletableSource applyFlatMap(Function1 callback, Object value) {
      // These checks reject a null callback or value with Kotlin's null-parameter exception before
      // the cast is attempted.
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (CompletableSource) callback.invoke(value);
   }

   private final void loadLocations() {
      // Each emitted list goes to LocationsLoadedCallback, which refreshes both the cache and the
      // row models.
      BaseViewModel.observeFlow(this, this.manageLocationUseCase.observeLocations(), null, null, null, null, null, new LocationsLoadedCallback(), 62, null);
   }

   public final MutableLiveData getUiModels() {
      return this.uiModels;
   }

   public final String getEmptyLocationName() {
      return this.emptyLocationName;
   }

   public final LiveEvent getPermissionRequestEvent() {
      return this.permissionRequestEvent;
   }

   public final LiveEvent getPermissionGrantedEvent() {
      return this.permissionGrantedEvent;
   }

   public final LiveEvent getSelectedLocationName() {
      return this.selectedLocationName;
   }

   /**
    * Must be called before taps or deletions can find any location, because it is what starts
    * filling the cache. It also subscribes to the selection state.
    */
   public final void observeSelectedLocation() {
      this.loadLocations();
      BaseViewModel.observeState(this, this.selectedLocationBus.getState(), null, null, null, null, null, new SelectedLocationCallback(), 62, null);
   }

   /**
    * Dispatches directly, bypassing the cache and the permission flow, then posts a confirmation
    * text.
    */
   public final void selectLocation(FullLocation newLocation) {
      Intrinsics.checkNotNullParameter(newLocation, "newLocation");
      this.selectedLocationBus.dispatch(newLocation);
      this.messageEvent.postValue(this.stringsWrapper.getStringResource(R.string.location_selected));
   }

   public final void onLocationDeleted() {
      this.messageEvent.postValue(this.stringsWrapper.getStringResource(R.string.location_deleted));
   }

   public final void deleteLocation(LocationUiItemId locationUiItemId) {
      Intrinsics.checkNotNullParameter(locationUiItemId, "locationUiItemId");
      // After the loop, match holds the first cached location with the requested id, or null when
      // none matches or the cache is empty.
      Object match = null;
      if (!(locationUiItemId instanceof LocationUiItemId.Location)) {
         Logger.error(new IllegalArgumentException("adapter item id is not of type location"));
         return;
      }
      Iterator iterator = this.locations.iterator();
      while (true) {
         if (iterator.hasNext()) {
            match = iterator.next();
            if (!(((FullLocation) match).getId() == ((LocationUiItemId.Location) locationUiItemId).getLocationId())) {
               match = null;
               continue;
            }
         }
         break;
      }
      FullLocation fullLocation = (FullLocation) match;
      if (fullLocation != null) {
         // Deletes once for the current selection and clears the selection if it was the deleted location
         Observable currentSelection = this.selectedLocationBus.getState().take(1L);
         Function1 deleteCallback = new DeleteLocationCallback(fullLocation);
         // flatMapCompletable hands that single OptionalValue to DeleteLocationCallback, which
         // returns the deletion Completable.
         Completable deletion = currentSelection.flatMapCompletable(value -> applyFlatMap(deleteCallback, value));
         Intrinsics.checkNotNullExpressionValue(deletion, "flatMapCompletable(...)");
         BaseViewModel.subscribeCompletable(this, deletion, null, null, null, null, DeletedLocationLogger.INSTANCE, 30, null);
      } else {
         // An unknown id is logged here rather than thrown, unlike the lookup in
         // handleItemSelection.
         Logger.error(new IllegalArgumentException("Couldn't find location"));
      }
   }

   /**
    * When permission isn't granted, the item is remembered for retryPendingPermissionItem and a
    * request is emitted. A location is selected only on that retry; the rest of the method still
    * runs for the other items.
    */
   public final void handleItemSelection(LocationUiItemId itemId, boolean permissionGranted) {
      Intrinsics.checkNotNullParameter(itemId, "uiItemItemId");
      if (!permissionGranted) {
         this.waitingForPermissionItemId = itemId;
         this.permissionRequestEvent.setValue(Unit.INSTANCE);
         if (itemId instanceof LocationUiItemId.Location) {
            return;
         }
      }
      // AddLocation emits permissionGrantedEvent only when permission was granted; without it, the
      // permission request above is the only effect.
      if (Intrinsics.areEqual(itemId, LocationUiItemId.AddLocation.INSTANCE)) {
         if (permissionGranted) this.permissionGrantedEvent.setValue(Unit.INSTANCE);
         return;
      }
      // An id missing from the cache throws NoSuchElementException here.
      if (itemId instanceof LocationUiItemId.Location) {
         Iterator cachedIterator = this.locations.iterator();
         FullLocation matchingLocation;
         do {
            if (!cachedIterator.hasNext()) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            matchingLocation = (FullLocation) cachedIterator.next();
         } while (matchingLocation.getId() != ((LocationUiItemId.Location) itemId).getLocationId());
         this.selectedLocationBus.dispatch(matchingLocation);
         return;
      }
      // The no-location row clears the selection by dispatching null, and this happens even while
      // permission is missing.
      if (Intrinsics.areEqual(itemId, LocationUiItemId.NoLocation.INSTANCE)) {
         this.selectedLocationBus.dispatch(null);
         return;
      }
      // The header row has no action, and the result of this comparison is discarded.
      Intrinsics.areEqual(itemId, LocationUiItemId.Header.INSTANCE);
   }

   public final void onStart() {

   }

   public final void retryPendingPermissionItem() {
      LocationUiItemId pendingItemId = this.waitingForPermissionItemId;
      if (pendingItemId != null) {
         // For example, a tap on Location(7) deferred earlier is replayed here with permission
         // true, so the cached location with id 7 is dispatched.
         this.handleItemSelection(pendingItemId, true);
      } else {
         // Calling this without a deferred tap only logs an error.
         Logger.error(new IllegalStateException("waitingForPermissionFromUserLocationItem is null"));
      }

   }


   /**
    * Maps each selection state to a name: the location's name when one is present, otherwise
    * emptyLocationName.
    */
   final class SelectedLocationCallback extends Lambda implements Function1 {
      SelectedLocationCallback() {
         super(1);
      }

      public final void onSelectedLocation(OptionalValue location) {
         Intrinsics.checkNotNullParameter(location, "it");
         if (location.getFullLocation() != null) {
            LocationsViewModel.this.getSelectedLocationName().setValue(((FullLocation) location.getFullLocation()).getName());
         } else {
            LocationsViewModel.this.getSelectedLocationName().setValue(LocationsViewModel.this.getEmptyLocationName());
         }
      }

      @Override
      public Object invoke(Object value) {
         onSelectedLocation((OptionalValue) value);
         return Unit.INSTANCE;
      }
   }


   final class LocationsLoadedCallback extends Lambda implements Function1 {
      LocationsLoadedCallback() {
         super(1);
      }

      public final void onLoaded(List locations) {
         Intrinsics.checkNotNullParameter(locations, "it");
         // The cache is replaced before uiModels is set, so by the time the new rows are
         // published, taps on them can find their locations.
         LocationsViewModel.this.locations = locations;
         LocationsViewModel.this.getUiModels().setValue(LocationsViewModel.getLocationUiModelsMapper(LocationsViewModel.this).toUiModels(locations));
      }

      @Override
      public Object invoke(Object value) {
         onLoaded((List) value);
         return Unit.INSTANCE;
      }
   }


   /**
    * Holds the location chosen in deleteLocation and is invoked with the selection that take(1)
    * read.
    */
   final class DeleteLocationCallback extends Lambda implements Function1 {
      private final FullLocation fullLocation;

      DeleteLocationCallback(FullLocation fullLocation) {
         super(1);
         this.fullLocation = fullLocation;
      }

      private static void clearSelectionIfDeleted(OptionalValue selectedLocation, FullLocation fullLocation, LocationsViewModel viewModel) {
         Intrinsics.checkNotNullParameter(selectedLocation, "$selectedLocation");
         Intrinsics.checkNotNullParameter(fullLocation, "$fullLocation");
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         // Equality with the deleted location decides whether to clear, so a different selected
         // location is kept.
         if (Intrinsics.areEqual(selectedLocation.getFullLocation(), fullLocation)) {
            LocationsViewModel.getSelectedLocationBus(viewModel).dispatch(null);
         }
      }

      public final CompletableSource deleteAndClearSelection(OptionalValue selectedLocation) {
         Intrinsics.checkNotNullParameter(selectedLocation, "selectedLocation");
         Completable deletion = LocationsViewModel.getManageLocationUseCase(LocationsViewModel.this).deleteLocation(this.fullLocation);
         FullLocation deletedLocation = this.fullLocation;
         LocationsViewModel viewModel = LocationsViewModel.this;
         // The selection is cleared only after the deletion completes; a failed deletion leaves it
         // unchanged.
         return deletion.doOnComplete(() -> clearSelectionIfDeleted(selectedLocation, deletedLocation, viewModel));
      }

      @Override
      public Object invoke(Object value) {
         return deleteAndClearSelection((OptionalValue) value);
      }
   }
}
