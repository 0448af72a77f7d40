// Stand-in for androidx.compose.ui.ComposedModifierKt (obfuscated name androidx.compose.ui.c_2; e = materializeModifier):
// replaces each composed { } element by the modifier its factory builds.
package androidx.compose.ui;

import java.util.ArrayList;
import java.util.List;

import B0.g_2;

public final class c_2 {
    private c_2() {
    }

    public static e_2 e(P.n_2 composer, e_2 modifier) {
        List<Object> elements = expand(modifier);
        return elements.equals(modifier.elements()) ? modifier : new e_2.Chain(elements);
    }

    @SuppressWarnings("unchecked")
    public static List<Object> expand(e_2 modifier) {
        ArrayList<Object> out = new ArrayList<>();
        for (Object element : modifier.elements()) {
            if (element instanceof g_2.Composed) {
                Object built = ((g_2.Composed) element).factory.invoke(Modifier.Companion);
                out.addAll(expand((e_2) built));
            } else {
                out.add(element);
            }
        }
        return out;
    }
}
