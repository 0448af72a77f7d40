/*
 * Orders tasks by ascending schedule time using compareValues, which puts a null time before any
 * non-null time.
 */
package oblanor.infrastructure;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.model.Task;

public final class TaskComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Task) first).getScheduleTime(), ((Task) second).getScheduleTime());
    }
}
