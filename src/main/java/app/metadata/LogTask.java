package app.metadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.TaskMetadataPresentationModel;
import timber.log.Timber;

/**
 * A shared instance. The model is wrapped in a MetadataException, so Timber.e receives a Throwable
 * just as LogError gives it.
 */
final class LogTask extends Lambda implements Function1 {
    public static final LogTask instance = new LogTask();

    LogTask() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        this.logTask(((TaskMetadataPresentationModel)value));
        return Unit.INSTANCE;
    }

    public final void logTask(TaskMetadataPresentationModel model) {
        Timber.e(new MetadataException(model.toString()));
    }
}
