/*
 * Turns a list of stored locations into the row models shown by the picker. The fixed rows get
 * localised labels from the string provider and no icon. Each location becomes a row keyed by its
 * id, labelled with its name and given a crosshair icon. toUiModels then arranges them in display
 * order.
 */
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

public final class LocationUiModelsMapper {
   private final ResourceStringProvider stringsWrapper;

   public LocationUiModelsMapper(ResourceStringProvider stringsWrapper) {
      Intrinsics.checkNotNullParameter(stringsWrapper, "stringsWrapper");
      this.stringsWrapper = stringsWrapper;
   }

   /**
    * The row id wraps only the numeric id, so two rows compare equal whenever their location ids
    * match.
    */
   private final LocationUiItem toUiModel(FullLocation location) {
      return new LocationUiItem(new LocationUiItemId.Location(location.getId()), location.getName(), R.drawable.ic_location_crosshairs);
   }

   public final List toUiModels(List fullLocations) {
      Intrinsics.checkNotNullParameter(fullLocations, "fullLocations");
      LocationUiItem headerRow = new LocationUiItem(LocationUiItemId.Header.INSTANCE, this.stringsWrapper.getStringResource(R.string.my_locations), null);
      LocationUiItem addLocationRow = new LocationUiItem(LocationUiItemId.AddLocation.INSTANCE, this.stringsWrapper.getStringResource(R.string.add_a_location), null);
      LocationUiItem noLocationRow = new LocationUiItem(LocationUiItemId.NoLocation.INSTANCE, this.stringsWrapper.getStringResource(R.string.no_location_assigned), null);
      Collection locationRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(fullLocations, 10));
      Iterator iterator = fullLocations.iterator();
      while (iterator.hasNext()) {
         locationRows.add(toUiModel((FullLocation) iterator.next()));
      }
      // Header first, then the "no location" entry only when locations exist, the locations, and "add" last
      List rows = CollectionsKt.emptyList();
      // With no locations the result is just the header and add rows. With two locations it is the
      // header, the no-location row, both locations in input order, then the add row.
      rows = CollectionsKt.plus(rows, headerRow);
      if (!locationRows.isEmpty()) {
         rows = CollectionsKt.plus(rows, noLocationRow);
      }
      rows = CollectionsKt.plus(rows, locationRows);
      return CollectionsKt.plus(rows, addLocationRow);
   }
}
