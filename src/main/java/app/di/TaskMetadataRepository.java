/*
 * Serves task metadata from TaskMetadataDao. observeMetadata reduces each list the DAO emits for a
 * task to its newest entry through LatestMetadataSelector. saveMetadata passes inserts straight to
 * the DAO, and getAll converts the DAO result to an Observable.
 */
package app.di;

import io.reactivex.Observable;

import app.model.TaskMetadata;
import app.task.data.TaskMetadataDao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class TaskMetadataRepository implements LocationDataSource {
   private final TaskMetadataDao taskMetadataDao;

   public TaskMetadataRepository(TaskMetadataDao taskMetadataDao) {
      Intrinsics.checkNotNullParameter(taskMetadataDao, "taskMetadataDao");
      this.taskMetadataDao = taskMetadataDao;
   }

   private static final TaskMetadata applySelector(Function1 selector, Object metadatas) {
      Intrinsics.checkNotNullParameter(selector, "$tmp0");
      Intrinsics.checkNotNullParameter(metadatas, "p0");
      return (TaskMetadata)selector.invoke(metadatas);
   }

   @Override
   public Observable observeMetadata(long taskId) {
      Observable metadatas = this.taskMetadataDao.getByTaskId(taskId);
      Function1 selector = LatestMetadataSelector.INSTANCE;
      // The selector runs on every emitted list. An empty list for the task makes it throw, which
      // RxJava's map turns into an error that ends the stream.
      Observable latest = metadatas.map(list -> applySelector(selector, list));
      Intrinsics.checkNotNullExpressionValue(latest, "map(...)");
      return latest;
   }

   @Override
   public Completable saveMetadata(TaskMetadata taskMetadata) {
      Intrinsics.checkNotNullParameter(taskMetadata, "taskMetadata");
      return this.taskMetadataDao.insert(taskMetadata);
   }

   @Override
   public Observable getAll() {
      Observable all = this.taskMetadataDao.getAll().toObservable();
      Intrinsics.checkNotNullExpressionValue(all, "toObservable(...)");
      return all;
   }
}
