/*
 * Looks up string resources through the held Context, either as plain text or formatted with
 * arguments.
 */
package oblanor.infrastructure;

import android.content.Context;

import java.util.Arrays;

public final class ResourceStringProvider {
    private final Context context;

    public ResourceStringProvider(Context context) {
        this.context = context;
    }

    public final String getStringResource(int resId) {
        return this.context.getString(resId);
    }

    public final String getFormattedString(int resId, Object... formatArg) {
        // Arrays.copyOf hands getString a new copy of the arguments as its varargs array.
        return this.context.getString(resId, Arrays.copyOf(formatArg, formatArg.length));
    }
}
