// Stand-in for androidx.compose.ui.res.StringResources_androidKt: stringResource.
package androidx.compose.ui.res;

import androidx.compose.runtime.Composer;

public final class StringResources_androidKt {
    private StringResources_androidKt() {
    }

    public static String stringResource(int id, Composer composer, int changed) {
        return composer.context().getString(id);
    }
}
