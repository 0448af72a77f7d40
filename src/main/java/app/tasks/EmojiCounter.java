package app.tasks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;

import h5.DrawableRes;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * Hands out drawable ids from emojiIds in round-robin order. The position is stored under
 * "KEY_EMOJI_COUNT", so the sequence carries on across instances that share the same preferences.
 */
public final class EmojiCounter {

    public static final int SIZE = 8;
    public static final Companion Companion = new Companion(null);

    private final SharedPreferences preferences;
    private final Lazy lazyEmojiIds;
    /**
     * The order here is the order nextEmoji returns ids in. Adding or reordering entries shifts
     * which id a stored count maps to.
     */
    private final List emojiIds = CollectionsKt.listOf(new Integer[]{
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

    public EmojiCounter(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
        this.lazyEmojiIds = LazyKt.lazy(new LazyEmojiIds());
    }

    private int getEmojiCount() {
        return preferences.getInt("KEY_EMOJI_COUNT", 0);
    }

    private void incrementEmojiCount() {
        int emojiCount = getEmojiCount() + 1;
        // apply() updates the in-memory preferences at once and writes to disk later, so the next
        // getInt already sees the new count.
        preferences.edit().putInt("KEY_EMOJI_COUNT", emojiCount).apply();
    }

    private List getLazyEmojiIds() {
        return (List) this.lazyEmojiIds.getValue();
    }

    // Cycles through the list, advancing the stored counter on every call
    public String nextEmoji() {
        // The index is taken before incrementing, so a count of 0 yields the first entry. With 50
        // entries, a count of 51 gives index 1.
        int idx = getEmojiCount() % getLazyEmojiIds().size();
        incrementEmojiCount();
        // The resource id is returned as its decimal text, not as an int.
        return String.valueOf(((Number) getLazyEmojiIds().get(idx)).intValue());
    }

    final class LazyEmojiIds extends Lambda implements Function0 {
        LazyEmojiIds() {
            super(0);
        }

        @Override
        public final List invoke() {
            return emojiIds;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
