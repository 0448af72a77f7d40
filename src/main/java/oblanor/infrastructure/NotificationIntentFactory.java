package oblanor.infrastructure;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import fp.oblanor.screen.MainActivity;
import fp.oblanor.screen.fullscreenalarm.FullScreenAlarmActivity;

public final class NotificationIntentFactory {
    private final Context context;

    public NotificationIntentFactory(Context context) {
        this.context = context;
    }

    /**
     * Request code 100001 is fixed. The task id travels only as the KEY_TASK_ID extra, and extras
     * do not tell pending intents apart.
     */
    public final PendingIntent createAlarmPendingIntent(long taskId) {
        Intent intent = new Intent(this.context, FullScreenAlarmActivity.class);
        intent.putExtra("KEY_TASK_ID", taskId);
        PendingIntent activity = PendingIntent.getActivity(this.context, 100001, intent, 167772160);
        return activity;
    }

    public final PendingIntent createMainPendingIntent() {
        Intent intent = new Intent(this.context, MainActivity.class);
        // Request code 100000 differs from the alarm intent's 100001.
        PendingIntent activity = PendingIntent.getActivity(this.context, 100000, intent, 167772160);
        return activity;
    }
}
