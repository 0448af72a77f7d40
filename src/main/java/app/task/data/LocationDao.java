package app.task.data;

import S5.j_2;

import entity.Location2;

/**
 * Implemented by LocationDaoImpl, which holds the SQL behind each method.
 */
public abstract class LocationDao {
    public abstract S5.f_2 getAll();

    public abstract j_2 getById(long locationId);

    public abstract long insert(Location2 location);

    public abstract S5.b_2 delete(Location2 location);
}
