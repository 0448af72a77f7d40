package app.di;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import app.model.TaskMetadata;

/**
 * Location data source; every method here works with TaskMetadata.
 */
public interface LocationDataSource {
  Observable<TaskMetadata> observeLocation(long id);

  Completable saveLocation(TaskMetadata locationModel);

  Observable<List<TaskMetadata>> getAll();
}
