/*
 * Dagger factory with no caching: each injection receives a separate TaskToEntityMapper, built
 * without dependencies.
 */
package app.converters;

import app.mapper.TaskToEntityMapper;

import dagger.internal.Factory;

/**
 * Builds a new TaskToEntityMapper on every get().
 */
public final class TaskEntityMapperProvider implements Factory {

    public static TaskEntityMapperProvider create() {
        return new TaskEntityMapperProvider();
    }

    @Override
    public TaskToEntityMapper get() {
        return new TaskToEntityMapper();
    }
}
