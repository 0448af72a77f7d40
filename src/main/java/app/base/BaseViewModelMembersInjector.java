/*
 * Sets a view model's SchedulerFactory through its setter, replacing any lazily created default.
 */
package app.base;

import scheduling.SchedulerFactory;

public final class BaseViewModelMembersInjector {
    private BaseViewModelMembersInjector() {
    }

    public static void injectSchedulerFactory(BaseViewModel instance, SchedulerFactory schedulerFactory) {
        instance.setSchedulerFactory(schedulerFactory);
    }
}
