// Stand-in for com.getkeepsafe.taptargetview.TapTargetSequence under its obfuscated name c_2; a TapTargetSequence.
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import java.util.List;

public class c_2 extends TapTargetSequence {
    public c_2(Activity activity) {
        super(activity);
    }

    /** targets(List). */
    public TapTargetSequence f(List<? extends TapTarget> targets) {
        return targets(targets.toArray(new TapTarget[0]));
    }
}
