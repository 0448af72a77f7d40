// Stand-in for androidx.compose.ui.res.StringResources_androidKt (invented package uires); hands on to E0.i_2.
package uires;

public final class ComposeStrings {
    private ComposeStrings() {
    }

    public static String stringResource(int id, runtime.Composer composer, int changed) {
        return E0.i_2.a(id, (P.n_2) composer, changed);
    }
}
