package app.task.data;

import S5.v_2;

import entity.Task;

/**
 * Implemented by TaskDaoImpl, which holds the SQL behind each method.
 */
public abstract class TaskDao {
    public abstract S5.f_2 getAll();

    public abstract v_2 getById(long id);

    public abstract S5.b_2 delete(long id);

    public abstract long insert(Task task);
}
