package fp.oblanor.infrastructure.playservice;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds PlayService intents that carry a task id and one of the type codes listed in
 * describeType.
 */
public final class PlayServiceIntentFactory {

    public static final Companion Companion = new Companion(null);
    public static final int CHANNEL_LIMIT;
    private final Context context;

    public PlayServiceIntentFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * The task id is stored as a long and the type as an int.
     */
    private final void putTaskExtras(Intent intent, long j, int i) {
        intent.putExtra("KEY_INTENT_TASK_ID", j);
        intent.putExtra("KEY_TASK_TYPE", i);
    }

    private final Intent createIntent(long j, int i) {
        Intent intent = new Intent(this.context, (Class<?>) PlayService.class);
        putTaskExtras(intent, j, i);
        return intent;
    }

    private final Intent createStartPlayingIntent(long j) {
        return createIntent(j, 2);
    }

    private final Intent createStopPlayingIntent(long j) {
        return createIntent(j, 3);
    }

    private final Intent createCancelIntent(long j) {
        return createIntent(j, 5);
    }

    public final Intent createStartServiceIntent(long j) {
        return createIntent(j, 0);
    }

    public final Intent createStopServiceIntent(long j, boolean z) {
        Intent createIntent = createIntent(j, 1);
        createIntent.putExtra("KEY_WILL_RESCHEDULE", z);
        return createIntent;
    }

    public final Intent createPlayOnTimeIntent(long j) {
        return createIntent(j, 4);
    }

    public final PendingIntent getStartPlayingPendingIntent(long j) {
        // The request code is the task id narrowed to int, so ids that are equal modulo 2^32 (e.g.
        // 1 and 4294967297) share one PendingIntent.
        PendingIntent service = PendingIntent.getService(this.context, (int) j, createStartPlayingIntent(j), PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        Intrinsics.checkNotNullExpressionValue(service, "getService(...)");
        return service;
    }

    public final PendingIntent getStopPlayingPendingIntent(long j) {
        // Same request code as start, but with FLAG_IMMUTABLE instead of FLAG_MUTABLE.
        PendingIntent service = PendingIntent.getService(this.context, (int) j, createStopPlayingIntent(j), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        Intrinsics.checkNotNullExpressionValue(service, "getService(...)");
        return service;
    }

    public final PendingIntent getPendingIntent(long j, int i) {
        // Here the request code is i, not the task id. Callers choose it, which keeps cancel
        // intents apart from play and stop intents.
        PendingIntent service = PendingIntent.getService(this.context, i, createCancelIntent(j), PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        Intrinsics.checkNotNullExpressionValue(service, "getService(...)");
        return service;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Maps type codes 0 to 5 to readable names. Any other value gives "Unknown type".
         */
        public static String describeType(int i) {
            if (i == 0) {
                return "TYPE_START_SERVICE";
            }
            if (i == 1) {
                return "TYPE_STOP_SERVICE";
            }
            if (i == 2) {
                return "TYPE_START_PLAYING_TASK";
            }
            if (i == 3) {
                return "TYPE_STOP_PLAYING_TASK";
            }
            if (i == 4) {
                return "TYPE_PLAY_TASK_ON_TIME_TRIGGER";
            }
            if (i != 5) {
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
