package app.picker;

import fp.oblanor.R;
import app.model.FullLocation;

import oblanor.infrastructure.ResourceStringProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns loaded locations into picker rows, placing the fixed header, no-location and add entries
 * around them.
 */
public final class LocationUiModelsMapper {
   private final ResourceStringProvider stringsWrapper;

   public LocationUiModelsMapper(ResourceStringProvider locationsViewModelCut) {
      Intrinsics.checkNotNullParameter(locationsViewModelCut, "stringsWrapper");
      this.stringsWrapper = locationsViewModelCut;
   }

   private final LocationUiItem toUiModel(FullLocation locationsViewModelCut) {
      // Only real locations carry an icon; the three fixed rows pass null instead.
      return new LocationUiItem(new LocationUiItemId.Location(locationsViewModelCut.getId()), locationsViewModelCut.getName(), R.drawable.ic_location_crosshairs);
   }

   public final List toUiModels(List iterable) {
      Intrinsics.checkNotNullParameter(iterable, "fullLocations");
      LocationUiItem locationsViewModelCut = new LocationUiItem(LocationUiItemId.Header.INSTANCE, this.stringsWrapper.getStringResource(R.string.my_locations), null);
      LocationUiItem locationsViewModelCut2 = new LocationUiItem(LocationUiItemId.AddLocation.INSTANCE, this.stringsWrapper.getStringResource(R.string.add_a_location), null);
      LocationUiItem locationsViewModelCut3 = new LocationUiItem(LocationUiItemId.NoLocation.INSTANCE, this.stringsWrapper.getStringResource(R.string.no_location_assigned), null);
      // Presized to the input's size; 10 is used only when the input isn't a Collection.
      Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      Iterator locationsViewModelCut4 = iterable.iterator();
      while (locationsViewModelCut4.hasNext()) {
         list.add(toUiModel((FullLocation) locationsViewModelCut4.next()));
      }
      // Header first, then the "no location" entry only when locations exist, the locations, and "add" last
      List iterable2 = CollectionsKt.emptyList();
      iterable2 = CollectionsKt.plus((Collection) iterable2, locationsViewModelCut);
      if (!list.isEmpty()) {
         iterable2 = CollectionsKt.plus((Collection) iterable2, locationsViewModelCut3);
      }
      // Example: two locations give five rows: Header, NoLocation, first, second, AddLocation. An
      // empty list gives only Header and AddLocation.
      List j6Class2 = CollectionsKt.plus((Collection) iterable2, list);
      return CollectionsKt.plus((Collection) j6Class2, locationsViewModelCut2);
   }
}
