package app.tasks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import h5.DrawableRes;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Keeps a persisted counter under "KEY_IMAGE_COUNT", separate from the emoji one. nextImage
 * advances it, and getImageIdAt maps any count to an id.
 */
public final class ImageCounter {

    public static final int SIZE = 8;
    public static final Companion Companion = new Companion(null);

    private final SharedPreferences preferences;
    private final List imageIds = CollectionsKt.listOf(new Integer[]{
        DrawableRes.image1, DrawableRes.image2, DrawableRes.image3, DrawableRes.image4,
        DrawableRes.image5, DrawableRes.image6, DrawableRes.image7, DrawableRes.image8,
        DrawableRes.image9, DrawableRes.image10, DrawableRes.image11, DrawableRes.image12,
        DrawableRes.image13, DrawableRes.image14, DrawableRes.image15, DrawableRes.image16,
        DrawableRes.image17, DrawableRes.image18, DrawableRes.image19, DrawableRes.image20,
        DrawableRes.image21, DrawableRes.image22, DrawableRes.image23, DrawableRes.image24,
        DrawableRes.image25, DrawableRes.image26, DrawableRes.image27, DrawableRes.image28,
        DrawableRes.image29, DrawableRes.image30, DrawableRes.image31, DrawableRes.image32,
        DrawableRes.image33, DrawableRes.image34, DrawableRes.image35, DrawableRes.image36,
        DrawableRes.image37, DrawableRes.image38, DrawableRes.image39, DrawableRes.image40,
        DrawableRes.image41, DrawableRes.image42, DrawableRes.image43, DrawableRes.image44,
        DrawableRes.image45, DrawableRes.image46, DrawableRes.image47, DrawableRes.image48,
        DrawableRes.image49, DrawableRes.image50
    });

    public ImageCounter(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    private int getImageCount() {
        return preferences.getInt("KEY_IMAGE_COUNT", 0);
    }

    private void incrementImageCount() {
        int imageCount = getImageCount() + 1;
        preferences.edit().putInt("KEY_IMAGE_COUNT", imageCount).apply();
    }

    /**
     * Increments before reading, so the first call returns 1, not 0. Passing that to getImageIdAt
     * gives image2.
     */
    public int nextImage() {
        incrementImageCount();
        return getImageCount();
    }

    // Wraps the index around the list
    public int getImageIdAt(int index) {
        // index must be non-negative, since a negative remainder would be out of range for get.
        // Example: 51 % 50 = 1, which gives image2.
        return (Integer) this.imageIds.get(index % this.imageIds.size());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
