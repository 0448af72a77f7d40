/*
 * Keeps a running image counter in SharedPreferences under KEY_IMAGE_COUNT and maps any number
 * onto one of 50 drawable ids by wrapping modulo the list size. nextImage only advances and
 * returns the stored count. getImageIdAt only turns a caller-supplied index into an id. Nothing in
 * this class links the two calls.
 */
package app.tasks;

import fp.oblanor.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;


import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ImageCounter {

    public static final int SIZE = 8;
    public static final Companion Companion = new Companion(null);

    private final SharedPreferences preferences;
    /**
     * Same 50 ids in the same order as EmojiCounter; the list size of 50 is the modulus used by
     * getImageIdAt.
     */
    private final List imageIds = CollectionsKt.listOf(new Integer[]{
        R.drawable.task_image_1, R.drawable.task_image_2, R.drawable.task_image_3, R.drawable.task_image_4,
        R.drawable.task_image_5, R.drawable.task_image_6, R.drawable.task_image_7, R.drawable.task_image_8,
        R.drawable.task_image_9, R.drawable.task_image_10, R.drawable.task_image_11, R.drawable.task_image_12,
        R.drawable.task_image_13, R.drawable.task_image_14, R.drawable.task_image_15, R.drawable.task_image_16,
        R.drawable.task_image_17, R.drawable.task_image_18, R.drawable.task_image_19, R.drawable.task_image_20,
        R.drawable.task_image_21, R.drawable.task_image_22, R.drawable.task_image_23, R.drawable.task_image_24,
        R.drawable.task_image_25, R.drawable.task_image_26, R.drawable.task_image_27, R.drawable.task_image_28,
        R.drawable.task_image_29, R.drawable.task_image_30, R.drawable.task_image_31, R.drawable.task_image_32,
        R.drawable.task_image_33, R.drawable.task_image_34, R.drawable.task_image_35, R.drawable.task_image_36,
        R.drawable.task_image_37, R.drawable.task_image_38, R.drawable.task_image_39, R.drawable.task_image_40,
        R.drawable.task_image_41, R.drawable.task_image_42, R.drawable.task_image_43, R.drawable.task_image_44,
        R.drawable.task_image_45, R.drawable.task_image_46, R.drawable.task_image_47, R.drawable.task_image_48,
        R.drawable.task_image_49, R.drawable.task_image_50
    });

    public ImageCounter(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    private int getImageCount() {
        // A missing key reads as 0.
        return preferences.getInt("KEY_IMAGE_COUNT", 0);
    }

    private void incrementImageCount() {
        int imageCount = getImageCount() + 1;
        // apply updates the in-memory value at once, so nextImage can read the incremented count
        // back straight away.
        preferences.edit().putInt("KEY_IMAGE_COUNT", imageCount).apply();
    }

    /**
     * The count is incremented before it is read, so on a fresh store the first call returns 1,
     * not 0. Example: a stored count of 49 returns 50, and getImageIdAt(50) wraps to 50 % 50 = 0,
     * the first entry.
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
