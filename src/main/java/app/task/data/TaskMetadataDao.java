package app.task.data;

import S5.p_2;

import app.model.TaskMetadata;

/**
 * Implemented by TaskMetadataDaoImpl, which holds the SQL behind each method.
 */
public abstract class TaskMetadataDao {

    public abstract S5.f_2 getAll();
    
    public abstract p_2 getByTaskId(long taskId);

    public abstract S5.b_2 insert(TaskMetadata taskMetadata);
}
