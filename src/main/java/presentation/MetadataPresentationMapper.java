/*
 * Maps TaskMetadata to a TaskMetadataPresentationModel: optional instants become formatted clock
 * texts, spans become signed h:mm:ss texts, and the pending state is judged against the current
 * time from TimeProvider.
 */
package presentation;

import app.di.TimeProvider;
import app.format.TimeFormatter;
import app.model.TaskMetadata;
import app.model.TaskMetadataPresentationModel;
import app.model.TimeFormat;

/**
 * Turns a task's metadata into display values: clock times (the trigger time is the scheduled
 * one), how far ahead the task was set, and how late the service entry and the trigger were
 * (negative when early), as h:mm:ss.
 */
public final class MetadataPresentationMapper {

    private final TimeFormatter timeFormatter;
    private final TimeProvider timeProvider;

    public MetadataPresentationMapper(TimeFormatter timeFormatter, TimeProvider timeProvider) {
        this.timeFormatter = timeFormatter;
        this.timeProvider = timeProvider;
    }

    public final TaskMetadataPresentationModel toPresentation(TaskMetadata metadata, TimeFormat timeFormat) {
        // The lead time is scheduled minus created time; a null delay stays null rather than
        // becoming a text.
        return new TaskMetadataPresentationModel(time(metadata.getEnteredServiceTime(), timeFormat), time(metadata.getScheduledTime(), timeFormat),
                metadata.isTriggerPending(timeProvider.currentMillis()), duration(metadata.getScheduledTime() - metadata.getCreatedTime()),
                metadata.getEnteredService(), metadata.getTriggered(), metadata.getFinishedPlaying(), metadata.isTriggeredOnTime(), metadata.isEnteredServiceOnTime(),
                metadata.getEnteredServiceDelay() == null ? null : duration(metadata.getEnteredServiceDelay()),
                metadata.getTriggerDelay() == null ? null : duration(metadata.getTriggerDelay()));
    }

    private String time(Long millis, TimeFormat timeFormat) {
        // A missing instant gives an empty text.
        return millis == null ? "" : timeFormatter.format(millis, timeFormat);
    }

    private static String duration(long millis) {
        // Seconds come from the absolute value and are truncated, and hours do not wrap: -3723500
        // ms gives -1:02:03, 90000000 ms gives 25:00:00, and -999 ms gives -0:00:00.
        long seconds = Math.abs(millis) / 1000;
        // Locale.ROOT keeps the digits ASCII whatever the device locale.
        return String.format(java.util.Locale.ROOT, "%s%d:%02d:%02d", millis < 0 ? "-" : "", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
