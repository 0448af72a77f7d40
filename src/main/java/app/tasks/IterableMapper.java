package app.tasks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Passes each emitted task list through unchanged as an Iterable, so deleteAllPastTasks can handle
 * its tasks one by one.
 */
final class IterableMapper extends Lambda implements Function1 {

    public static final IterableMapper INSTANCE = new IterableMapper();

    IterableMapper() {
        super(1);
    }

    public final Iterable map(List tasks) {
        Intrinsics.checkNotNullParameter(tasks, "it");
        return tasks;
    }

    @Override
    public Object invoke(Object obj) {
        return map((List) obj);
    }

}
