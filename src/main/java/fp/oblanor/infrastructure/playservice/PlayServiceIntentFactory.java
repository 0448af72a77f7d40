/*
 * Builds explicit Intents addressed to PlayService, and the PendingIntents that notification
 * actions use to reach it. Each intent carries the task id under KEY_INTENT_TASK_ID and a type
 * code under KEY_TASK_TYPE: 0 start service, 1 stop service, 2 start playing, 3 stop playing, 4
 * play on time trigger and 5 cancel, matching describeType. The public create methods return plain
 * intents. The get methods wrap the play, stop and cancel intents with FLAG_CANCEL_CURRENT, so
 * each call replaces any earlier matching PendingIntent.
 */
package fp.oblanor.infrastructure.playservice;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayServiceIntentFactory {

    public static final Companion Companion = new Companion(null);
    public static final int CHANNEL_LIMIT;
    private final Context context;

    public PlayServiceIntentFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Both extras are written on every intent built here, so code reading either key can rely on
     * it being present.
     */
    private final void putTaskExtras(Intent intent, long taskId, int type) {
        intent.putExtra("KEY_INTENT_TASK_ID", taskId);
        intent.putExtra("KEY_TASK_TYPE", type);
    }

    private final Intent createIntent(long taskId, int type) {
        Intent intent = new Intent(this.context, PlayService.class);
        putTaskExtras(intent, taskId, type);
        return intent;
    }

    private final Intent createStartPlayingIntent(long taskId) {
        return createIntent(taskId, 2);
    }

    private final Intent createStopPlayingIntent(long taskId) {
        return createIntent(taskId, 3);
    }

    private final Intent createCancelIntent(long taskId) {
        return createIntent(taskId, 5);
    }

    public final Intent createStartServiceIntent(long taskId) {
        return createIntent(taskId, 0);
    }

    public final Intent createStopServiceIntent(long taskId, boolean willReschedule) {
        Intent intent = createIntent(taskId, 1);
        // Only stop-service intents carry this extra.
        intent.putExtra("KEY_WILL_RESCHEDULE", willReschedule);
        return intent;
    }

    public final Intent createPlayOnTimeIntent(long taskId) {
        return createIntent(taskId, 4);
    }

    public final PendingIntent getStartPlayingPendingIntent(long taskId) {
        // The request code is the task id narrowed to int, so ids that are equal modulo 2^32 (e.g.
        // 1 and 4294967297) share one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getService(this.context, (int) taskId, createStartPlayingIntent(taskId), PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getService(...)");
        return pendingIntent;
    }

    /**
     * Android ignores extras when it matches PendingIntents, so this one and the start-playing
     * PendingIntent for the same task share one slot, and creating either cancels the other. This
     * one is immutable, while the start-playing and cancel PendingIntents are mutable.
     */
    public final PendingIntent getStopPlayingPendingIntent(long taskId) {
        PendingIntent pendingIntent = PendingIntent.getService(this.context, (int) taskId, createStopPlayingIntent(taskId), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getService(...)");
        return pendingIntent;
    }

    public final PendingIntent getPendingIntent(long taskId, int requestCode) {
        // Here the request code is not the task id. Callers choose it, which keeps cancel intents
        // apart from play and stop intents.
        PendingIntent pendingIntent = PendingIntent.getService(this.context, requestCode, createCancelIntent(taskId), PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getService(...)");
        return pendingIntent;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Turns a type code into its name for readable output; for example, 3 gives
         * "TYPE_STOP_PLAYING_TASK", and any code outside 0 to 5 gives "Unknown type".
         */
        public static String describeType(int type) {
            if (type == 0) {
                return "TYPE_START_SERVICE";
            }
            if (type == 1) {
                return "TYPE_STOP_SERVICE";
            }
            if (type == 2) {
                return "TYPE_START_PLAYING_TASK";
            }
            if (type == 3) {
                return "TYPE_STOP_PLAYING_TASK";
            }
            if (type == 4) {
                return "TYPE_PLAY_TASK_ON_TIME_TRIGGER";
            }
            // Codes 0 to 4 have already returned above, so any value other than 5 is unknown at
            // this point.
            if (type != 5) {
                return "Unknown type";
            }
            return "TYPE_CANCEL_TASK";
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        CHANNEL_LIMIT = 8;
    }
}
