// Stand-in for androidx.core.view.ViewGroupKt (obfuscated name androidx.core.view.f0_2; a = getChildren).
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class f0_2 {
    private f0_2() {
    }

    /** getChildren */
    public static Sequence<View> a(ViewGroup group) {
        List<View> out = new ArrayList<>(group.getChildCount());
        for (int i = 0; i < group.getChildCount(); i++) {
            out.add(group.getChildAt(i));
        }
        return CollectionsKt.asSequence(out);
    }
}
