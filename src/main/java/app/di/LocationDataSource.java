package app.di;

import S5.b_2;
import S5.p_2;

import java.util.List;

import app.model.TaskMetadata;

/**
 * Location data source; every method here works with TaskMetadata.
 */
public interface LocationDataSource {
  p_2<TaskMetadata> observeLocation(long id);

  b_2 saveLocation(TaskMetadata locationModel);

  p_2<List<TaskMetadata>> getAll();
}
