/*
 * Builds and updates the NotificationModel shown for a task. buildFromTask maps a Task to a model:
 * the task id becomes the notification id, the description the title, the formatted schedule time
 * the subtitle, and the task's icon index picks the image. updateNotification keeps an existing
 * model and replaces only its actions, alerting flag and alarm intent. Both take their actions
 * from buildActions, which wires play, stop and cancel to PendingIntents from
 * PlayServiceIntentFactory. NotificationIntentFactory supplies the main and alarm intents.
 */
package oblanor.infrastructure;

import fp.oblanor.R;
import fp.oblanor.infrastructure.playservice.PlayServiceIntentFactory;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.model.Task;

import notification.NotificationAction;
import notification.NotificationModel;


import app.tasks.ImageCounter;

import util.TimeUtils;
import kotlin.random.RandomKt;

public final class NotificationFactory {

    private final PlayServiceIntentFactory playServiceIntentFactory;
    private final NotificationIntentFactory contentIntentFactory;
    /**
     * Source of the localized fallback title and the action labels.
     */
    private final ResourceStringProvider stringsWrapper;
    private final ImageCounter imageProvider;

    public NotificationFactory(PlayServiceIntentFactory playServiceIntentFactory, NotificationIntentFactory contentIntentFactory, ResourceStringProvider stringsWrapper, ImageCounter imageProvider) {
        Intrinsics.checkNotNullParameter(playServiceIntentFactory, "playServiceIntentFactory");
        Intrinsics.checkNotNullParameter(contentIntentFactory, "contentIntentFactory");
        Intrinsics.checkNotNullParameter(stringsWrapper, "stringsWrapper");
        Intrinsics.checkNotNullParameter(imageProvider, "imageProvider");
        this.playServiceIntentFactory = playServiceIntentFactory;
        this.contentIntentFactory = contentIntentFactory;
        this.stringsWrapper = stringsWrapper;
        this.imageProvider = imageProvider;
    }

    /**
     * playing picks stop over play, withCancel adds the cancel action, withFullScreenIntent attaches
     * the alarm intent and alerting is passed to copy.
     */
    public final NotificationModel updateNotification(NotificationModel notificationModel, boolean playing, boolean withCancel, boolean withFullScreenIntent, boolean alerting) {
        Intrinsics.checkNotNullParameter(notificationModel, "notificationModel");
        // Mask 1215 is binary 10010111111, which leaves bits 6, 8 and 9 clear. Only the actions,
        // the alerting flag and the alarm intent are replaced; every other field, including id and
        // title, keeps its current value.
        return NotificationModel.copy$default(notificationModel, 0L, null, null, 0, 0, null, buildActions(playing, notificationModel.getId(), withCancel), false, alerting, withFullScreenIntent ? this.contentIntentFactory.createAlarmPendingIntent(notificationModel.getId()) : null, null, 1215, null);
    }

    /**
     * A null subtitle becomes ""; a null or empty title becomes the untitled-task string, while a
     * blank title such as " " is kept as it is. New models never get the cancel action, and the
     * alarm intent is attached only when withFullScreenIntent is set.
     */
    private final NotificationModel buildModel(long id, String title, String subtitle, boolean playing, boolean withFullScreenIntent, boolean alerting, int largeImage) {
        if (subtitle == null) {
            subtitle = "";
        }
        return new NotificationModel(id, (title == null || title.length() == 0) ? this.stringsWrapper.getStringResource(R.string.notification_untitled_task) : title, subtitle, R.color.notification_color, R.drawable.ic_notification, this.contentIntentFactory.createMainPendingIntent(), buildActions(playing, id, false), true, alerting, withFullScreenIntent ? this.contentIntentFactory.createAlarmPendingIntent(id) : null, Integer.valueOf(largeImage));
    }

    /**
     * Returns one or two actions. The first is stop, wired to the stop-playing PendingIntent,
     * while playing, and play with the start-playing one otherwise; both use the task id narrowed
     * to int as the request code. withCancel appends a cancel action as the second entry.
     */
    private final List buildActions(boolean playing, long taskId, boolean withCancel) {
        NotificationAction notificationAction;
        if (playing) {
            notificationAction = new NotificationAction(R.drawable.ic_stop, this.stringsWrapper.getStringResource(R.string.notification_action_stop), this.playServiceIntentFactory.getStopPlayingPendingIntent(taskId));
        } else {
            notificationAction = new NotificationAction(R.drawable.ic_play, this.stringsWrapper.getStringResource(R.string.notification_action_play), this.playServiceIntentFactory.getStartPlayingPendingIntent(taskId));
        }
        if (withCancel) {
            // The cancel intent takes its request code from a seeded Random instead of the task id, so it
            // does not share a slot with the play or stop intents.
            return CollectionsKt.listOf(new NotificationAction[]{notificationAction, new NotificationAction(android.R.drawable.ic_menu_close_clear_cancel, this.stringsWrapper.getStringResource(R.string.notification_action_cancel), this.playServiceIntentFactory.getPendingIntent(taskId, RandomKt.Random(Integer.MAX_VALUE).nextInt()))});
        }
        return CollectionsKt.listOf(notificationAction);
    }

    /**
     * The task id reaches three places: the notification id, the play or stop request code and,
     * when requested, the alarm intent.
     */
    public final NotificationModel buildFromTask(Task task, boolean playing, boolean withFullScreenIntent, boolean alerting) {
        Intrinsics.checkNotNullParameter(task, "task");
        return buildModel(task.getId(), task.getDescription(), TimeUtils.format(task.getScheduleTime()), playing, withFullScreenIntent, alerting, this.imageProvider.getImageIdAt(task.getIconIndex()));
    }
}
