// Stand-in for com.google.android.play.core.review.ReviewManager (Play in-app review; package O3): no review screen, both steps succeed at once.
package O3;

import android.app.Activity;
import android.content.Context;
import o3.j_2;

public final class ReviewManager {
    final Context context;

    ReviewManager(Context context) {
        this.context = context;
    }

    /** requestReviewFlow. */
    public j_2<ReviewInfo> b() {
        return j_2.forResult(new ReviewInfo());
    }

    /** launchReviewFlow: completes without showing anything. */
    public j_2<Void> a(Activity activity, ReviewInfo info) {
        return j_2.forResult(null);
    }
}
