// Stand-in for androidx.viewbinding.ViewBindings (invented name viewutil.ViewFinder; findChild = findChildViewById).
package viewutil;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return a2.ViewFinder.findChildViewById(rootView, id);
    }
}
