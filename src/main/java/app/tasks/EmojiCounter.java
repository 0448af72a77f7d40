/*
 * Hands out drawable resource ids from a fixed 50-entry list in round-robin order. The position is
 * kept in SharedPreferences under KEY_EMOJI_COUNT, so any counter built on the same preferences
 * continues the same sequence. nextEmoji reads the stored count and reduces it modulo the list
 * size to pick an entry. It then bumps the stored count and returns the chosen id as a decimal
 * string. The list is reached through a Lazy whose initializer only returns the already-built
 * field.
 */
package app.tasks;

import fp.oblanor.R;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;


import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class EmojiCounter {

    public static final int SIZE = 8;
    public static final Companion Companion = new Companion(null);

    private final SharedPreferences preferences;
    private final Lazy lazyEmojiIds;
    /**
     * Order here is the cycle order: entry 0 is handed out when the stored count is 0, 50, 100 and
     * so on. ImageCounter holds the same 50 ids in the same order.
     */
    private final List emojiIds = CollectionsKt.listOf(new Integer[]{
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

    public EmojiCounter(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
        // Field initializers run before the constructor body, so emojiIds is already set when the
        // lazy is first read. LazyEmojiIds is an inner class so that its invoke can reach that
        // field.
        this.lazyEmojiIds = LazyKt.lazy(new LazyEmojiIds());
    }

    private int getEmojiCount() {
        // A missing key reads as 0, so a fresh store starts at the first entry.
        return preferences.getInt("KEY_EMOJI_COUNT", 0);
    }

    private void incrementEmojiCount() {
        int emojiCount = getEmojiCount() + 1;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next getInt already returns the new count.
        preferences.edit().putInt("KEY_EMOJI_COUNT", emojiCount).apply();
    }

    private List getLazyEmojiIds() {
        return (List) this.lazyEmojiIds.getValue();
    }

    // Cycles through the list, advancing the stored counter on every call
    public String nextEmoji() {
        // The index comes from the count before it is incremented. Example: a stored count of 52
        // gives 52 % 50 = 2, so task_image_3 is returned and the stored count becomes 53.
        int idx = getEmojiCount() % getLazyEmojiIds().size();
        incrementEmojiCount();
        // The result is the numeric resource id turned into text, not a drawable name.
        return String.valueOf(((Number) getLazyEmojiIds().get(idx)).intValue());
    }

    /**
     * Serves as the Function0 initializer for LazyKt.lazy, which calls invoke at most once and
     * caches the list it returns.
     */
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
