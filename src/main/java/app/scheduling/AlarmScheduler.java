/*
 * Turns a task id and alarm type into the broadcast PendingIntent for that alarm and into the
 * moment it should fire. Both methods take the same type constants, so one id and type pair gives
 * an alarm's intent and its trigger time.
 */
package app.scheduling;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import config.AppConfig;

/**
 * Builds the broadcasts fp.oblanor.infrastructure.scheduler.TaskBroadcastReceiver gets for a task, and the time each goes off.
 * Types: 0 start tracking before the time, 1 play on time, 2 preheat the location.
 */
public final class AlarmScheduler {

    public static final int TYPE_START_TRACKING = 0;
    public static final int TYPE_PLAY_ON_TIME = 1;
    public static final int TYPE_PREHEAT = 2;

    private final Context context;
    private final AppConfig config;

    public AlarmScheduler(Context context, AppConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * The request code keeps the three alarms of each task apart; extras do not.
     */
    public final PendingIntent createIntent(long taskId, int type) {
        Intent intent = new Intent().setClassName(context, "fp.oblanor.infrastructure.scheduler.TaskBroadcastReceiver");
        intent.putExtra("KEY_TYPE", type);
        intent.putExtra("KEY_TASK_ID", taskId);
        // Request code is taskId*3+type: task 5 type 2 gives 17 and task 6 type 0 gives 18, so
        // codes never overlap while types stay 0 to 2 and the product fits in an int.
        // FLAG_UPDATE_CURRENT makes a repeat call replace the extras of the existing intent.
        return PendingIntent.getBroadcast(context, (int) (taskId * 3 + type), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Example with a tracking lead of 60000 ms: scheduleTime 1000000 and type 0 give 940000. Type
     * 1 and any unknown type give scheduleTime itself.
     */
    public final long triggerTime(long scheduleTime, int type) {
        if (type == TYPE_START_TRACKING) {
            return scheduleTime - config.getTrackingLeadMillis();
        }
        if (type == TYPE_PREHEAT) {
            return scheduleTime - config.getPreheatLeadMillis();
        }
        return scheduleTime;
    }
}
