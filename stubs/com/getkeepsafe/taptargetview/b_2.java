// Stand-in for com.getkeepsafe.taptargetview.TapTarget under its obfuscated name b_2; a TapTarget.
package com.getkeepsafe.taptargetview;

import android.view.View;

public class b_2 extends TapTarget {
    b_2(View view, CharSequence title, CharSequence description) {
        super(view, title, description);
    }

    /** forView(view, title). */
    public static b_2 k(View view, CharSequence title) {
        return new b_2(view, title, null);
    }
}
