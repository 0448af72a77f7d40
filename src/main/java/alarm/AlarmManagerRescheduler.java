/*
 * Queues one run of AlarmReschedulerWorker with WorkManager. Each call enqueues a new, separate
 * request, so calling reschedule twice runs the worker twice.
 */
package alarm;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import fp.oblanor.infrastructure.scheduler.AlarmReschedulerWorker;

/**
 * Hands the rescheduling of all task alarms to WorkManager.
 */
public final class AlarmManagerRescheduler {
    private final Context context;

    public AlarmManagerRescheduler(Context context) {
        this.context = context;
    }

    public final void reschedule() {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(AlarmReschedulerWorker.class));
    }
}
