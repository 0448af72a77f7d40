// Stand-in for androidx.compose.ui.res.StringResources_androidKt (obfuscated name E0.i_2; a = stringResource).
package E0;

public final class i_2 {
    private i_2() {
    }

    public static String a(int id, P.n_2 composer, int changed) {
        return composer.context().getString(id);
    }
}
