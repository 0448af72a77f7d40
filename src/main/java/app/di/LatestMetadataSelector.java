/*
 * Function object that picks the metadata entry with the newest creation time from a list, for use
 * as a stream's map step. invoke casts its argument and delegates to selectLatest.
 */
package app.di;

import app.model.TaskMetadata;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LatestMetadataSelector extends Lambda implements Function1 {
   public static final LatestMetadataSelector INSTANCE = new LatestMetadataSelector();

   LatestMetadataSelector() {
      super(1);
   }

   // Newest metadata first, then takes the head of the list
   public final TaskMetadata selectLatest(List metadatas) {
      Intrinsics.checkNotNullParameter(metadatas, "metadatas");
      // An empty list makes get(0) throw IndexOutOfBoundsException. sortedWith is stable, so among
      // equal times the entry that came first in the input wins.
      return (TaskMetadata)CollectionsKt.sortedWith(metadatas, new MetadataComparator()).get(0);
   }

   @Override
   public Object invoke(Object metadatas) {
      return this.selectLatest((List)metadatas);
   }
}
