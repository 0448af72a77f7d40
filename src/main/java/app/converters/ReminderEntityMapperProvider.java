/*
 * Dagger factory without caching or dependencies: every get yields its own EntityToTaskMapper,
 * never shared between injections.
 */
package app.converters;

import app.mapper.EntityToTaskMapper;

import dagger.internal.Factory;

/**
 * Builds a new EntityToTaskMapper on every get().
 */
public final class ReminderEntityMapperProvider implements Factory {

    public static ReminderEntityMapperProvider create() {
        return new ReminderEntityMapperProvider();
    }

    @Override
    public EntityToTaskMapper get() {
        return new EntityToTaskMapper();
    }
}
