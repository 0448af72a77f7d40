// Stand-in for com.google.android.play.core.review.ReviewManager (Play in-app review): no review screen, both steps succeed at once.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManager {
    final Context context;

    ReviewManager(Context context) {
        this.context = context;
    }

    /**
     * Always succeeds at once here, while the Play library's request goes to the Play Store and
     * its task can fail.
     */
    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    /** Completes without showing anything. */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        return Tasks.forResult(null);
    }
}
