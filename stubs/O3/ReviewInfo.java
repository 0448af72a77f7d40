// Stand-in for com.google.android.play.core.review.ReviewInfo (Play in-app review; package O3).
package O3;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
