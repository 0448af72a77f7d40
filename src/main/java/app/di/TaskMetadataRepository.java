package app.di;

import S5.p_2;

import app.model.TaskMetadata;
import app.task.data.TaskMetadataDao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes task metadata through the injected DAO. The DAO is the only state this class
 * holds.
 */
public final class TaskMetadataRepository implements LocationDataSource {
   private final TaskMetadataDao taskMetadataDao;

   public TaskMetadataRepository(TaskMetadataDao taskMetadataDao) {
      Intrinsics.checkNotNullParameter(taskMetadataDao, "taskMetadataDao");
      this.taskMetadataDao = taskMetadataDao;
   }

   private static final TaskMetadata applySelector(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (TaskMetadata)$tmp0.invoke(p0);
   }

   @Override
   public p_2 observeLocation(long taskId) {
      p_2 metadatas = this.taskMetadataDao.getByTaskId(taskId);
      Function1 selector = LatestMetadataSelector.INSTANCE;
      // Each emitted list is reduced to its newest entry. An empty list makes get(0) inside the
      // selector throw IndexOutOfBoundsException.
      p_2 latest = metadatas.Z(o -> applySelector(selector, o));
      Intrinsics.checkNotNullExpressionValue(latest, "map(...)");
      return latest;
   }

   @Override
   public S5.b_2 saveLocation(TaskMetadata taskMetadata) {
      Intrinsics.checkNotNullParameter(taskMetadata, "taskMetadata");
      return this.taskMetadataDao.insert(taskMetadata);
   }

   @Override
   public p_2 getAll() {
      p_2 all = this.taskMetadataDao.getAll().P();
      Intrinsics.checkNotNullExpressionValue(all, "toObservable(...)");
      return all;
   }
}
