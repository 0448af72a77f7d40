/*
 * Orders task metadata newest first. Because the arguments are swapped before compareValues, a
 * null creation time sorts after any non-null one.
 */
package app.di;

import app.model.TaskMetadata;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MetadataComparator implements Comparator {
   // Descending by creation time
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((TaskMetadata)second).getCreatedTime(), ((TaskMetadata)first).getCreatedTime());
   }
}
