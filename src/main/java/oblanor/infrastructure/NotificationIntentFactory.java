/*
 * Builds PendingIntents that open either the full-screen alarm screen for a task or the main
 * screen. Both use FLAG_UPDATE_CURRENT, so a later call with the same request code and target
 * replaces the extras of the existing intent. Both also use FLAG_MUTABLE.
 */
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
     * The request code is the task id narrowed to int, as extras do not tell pending intents apart.
     */
    public final PendingIntent createAlarmPendingIntent(long taskId) {
        Intent intent = new Intent(this.context, FullScreenAlarmActivity.class);
        intent.putExtra("KEY_TASK_ID", taskId);
        // The cast keeps only the low 32 bits, so task ids 1 and 4294967297 both get request code
        // 1.
        return PendingIntent.getActivity(this.context, (int) taskId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    public final PendingIntent createMainPendingIntent() {
        Intent intent = new Intent(this.context, MainActivity.class);
        // Uses the fixed request code 100000 and carries no extras.
        return PendingIntent.getActivity(this.context, 100000, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }
}
