/*
 * Contract for reading and saving task metadata as RxJava streams, either per task id or all at
 * once.
 */
package app.di;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import app.model.TaskMetadata;

/**
 * Task metadata source.
 */
public interface LocationDataSource {
  Observable<TaskMetadata> observeMetadata(long taskId);

  Completable saveMetadata(TaskMetadata metadata);

  Observable<List<TaskMetadata>> getAll();
}
