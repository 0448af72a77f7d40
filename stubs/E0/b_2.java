// Stand-in for androidx.compose.ui.res.ColorResources_androidKt (obfuscated name E0.b_2; a = colorResource).
package E0;

public final class b_2 {
    private b_2() {
    }

    public static long a(int id, P.n_2 composer, int changed) {
        return j0.w0_2.of(composer.context().getColor(id));
    }
}
