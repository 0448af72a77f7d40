// Stand-in for androidx.compose.ui.Modifier (obfuscated name androidx.compose.ui.e_2; a_5 = the Companion, the empty
// modifier). A modifier is a list of elements (size, padding, background, click, weight, align, scroll ...,
// the classes in B0.g_2) that the stand-in applies to the Android view an element becomes.
package androidx.compose.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface e_2 {
    a_2 a_5 = new a_2();

    /** The elements, outermost first. */
    List<Object> elements();

    /** This modifier followed by one more element. */
    default Modifier with(Object element) {
        ArrayList<Object> all = new ArrayList<>(elements());
        all.add(element);
        return new Chain(all);
    }

    final class a_2 implements e_2 {
        private a_2() {
        }

        @Override
        public List<Object> elements() {
            return Collections.emptyList();
        }
    }

    final class Chain implements Modifier {
        private final List<Object> elements;

        Chain(List<Object> elements) {
            this.elements = Collections.unmodifiableList(elements);
        }

        @Override
        public List<Object> elements() {
            return elements;
        }
    }
}
