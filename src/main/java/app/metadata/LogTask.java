package app.metadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.TaskMetadataPresentationModel;

/**
 * A shared instance. The model is wrapped in a MetadataException, so q7.a_2.d receives a Throwable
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

    public final void logTask(TaskMetadataPresentationModel it) {
        q7.a_2.d(new MetadataException(it.toString()));
    }
}
