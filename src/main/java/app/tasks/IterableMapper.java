package app.tasks;

import I6.Function1;

import J6.Intrinsics;
import J6.Lambda;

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

    public final Iterable map(List it) {
        Intrinsics.f(it, "it");
        List list = it; 
        return (Iterable) list;
    }

    @Override
    public Object invoke(Object obj) {
        return map((List) obj);
    }

}
