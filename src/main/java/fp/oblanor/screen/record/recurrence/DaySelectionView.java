/*
 * Shows the seven weekdays as a horizontal row of equal-width, tappable labels and tracks which
 * ones are selected as day numbers 1 to 7 in DayOfWeek order. The constructor builds the labels
 * once: each weekday is applied to the current date-time, and that date is formatted with a
 * pattern from string resources. A tap toggles that day's number in the selection set. Both a tap
 * and setSelectedDays then repaint every label's background and text colour from the set.
 */
package fp.oblanor.screen.record.recurrence;

import fp.oblanor.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDateTime;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.threeten.bp.format.DateTimeFormatter;

public final class DaySelectionView extends LinearLayout {
    /**
     * Insertion-ordered mutable set of selected day numbers, each meant to be 1 to 7.
     */
    private Set selectedDays;
    /**
     * Holds the label views in the same order as they were added as children, so position i stands
     * for day number i + 1.
     */
    private final List dayViews;

    public interface SelectionListener {
    }

    public abstract static class WeekDays {
        /**
         * Weekdays in DayOfWeek declaration order, Monday first, which fixes Monday as day 1 and
         * Sunday as day 7.
         */
        public static final EnumEntries weekDays;

        static {
            DayOfWeek[] values = DayOfWeek.values();
            weekDays = EnumEntriesKt.enumEntries(values);
        }
    }

    /**
     * Hands back a separate set built by toSet, so callers cannot change the selection without
     * going through setSelectedDays.
     */
    public final Set<Integer> getSelectedDays() {
        return CollectionsKt.toSet(this.selectedDays);
    }

    // The listener is accepted but not used.
    public final void setListener(SelectionListener listener) {
    }

    public final void setSelectedDays(Set<Integer> days) {
        // Stores a mutable copy, because later taps add to and remove from this set.
        this.selectedDays = CollectionsKt.toMutableSet(days);
        updateDayStyles();
    }

    private final void addDayViews() {
        Iterable entries = WeekDays.weekDays;
        // collectionSizeOrDefault returns the entry count for a collection, so the list is sized
        // for the seven dates.
        ArrayList dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (DayOfWeek dayOfWeek : (Iterable<DayOfWeek>) entries) {
            // Applying a DayOfWeek keeps the date inside the current Monday-to-Sunday week, so
            // each date carries the weekday its label needs.
            dates.add(LocalDateTime.now().with(dayOfWeek));
        }
        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dates, 10));
        for (LocalDateTime date : (ArrayList<LocalDateTime>) dates) {
            String pattern = getContext().getString(R.string.recurrence_day_label_format);
            // The pattern comes from resources, so the label text is whatever that format yields
            // for each date.
            labels.add(DateTimeFormatter.ofPattern(pattern).format(date));
        }
        int nextIndex = 0;
        for (Object item : labels) {
            int index = nextIndex;
            nextIndex++;
            // This only fires if the counter overflows int, which seven labels cannot reach.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String label = (String) item;
            View dayView = createDayView(label);
            this.dayViews.add(dayView);
            addView(dayView);
            // Each lambda captures its own zero-based index, so a tap on the third label toggles
            // day 3.
            dayView.setOnClickListener(view -> DaySelectionView.onDayClicked(this, index, view));
        }
    }

    private static final void onDayClicked(DaySelectionView selectionView, int index, View view) {
        // Adds 1 to turn the zero-based label position into the day number used in the set,
        // matching the index + 1 in updateDayStyles.
        selectionView.toggleDay(1 + index);
    }

    private final TextView createDayView(String label) {
        TextView textView = new TextView(getContext());
        textView.setText(label);
        textView.setTextSize(14.0f);
        textView.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 gives every label an equal share of the row.
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        // The padding is a dimension resource converted to whole pixels and used on all four
        // sides.
        int padding = textView.getContext().getResources().getDimensionPixelSize(R.dimen.day_padding);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private final void toggleDay(int day) {
        // Toggles membership: an absent day is added and a present one removed, so two taps on a
        // label restore the earlier selection.
        if (!this.selectedDays.contains(Integer.valueOf(day))) {
            this.selectedDays.add(Integer.valueOf(day));
        } else {
            this.selectedDays.remove(Integer.valueOf(day));
        }
        updateDayStyles();
    }

    private final void updateDayStyles() {
        int nextIndex = 0;
        for (Object item : this.dayViews) {
            int index = nextIndex;
            nextIndex++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Selected days get the selected background and text colour; the rest get a
            // transparent background and the unselected text colour.
            int day = index + 1;
            TextView dayView = (TextView) item;
            boolean isSelected = this.selectedDays.contains(Integer.valueOf(day));
            int backgroundRes = isSelected ? R.color.day_selected_background : android.R.color.transparent;
            int textColorRes = isSelected ? R.color.day_selected_text : R.color.day_unselected_text;
            dayView.setBackground(ContextCompat.getDrawable(getContext(), backgroundRes));
            dayView.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        }
    }

    public DaySelectionView(Context context, AttributeSet attributeSet) {
        // Mask 4 has bit 2 clear and bit 4 set, so the attributes pass through and defStyle
        // becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    public DaySelectionView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Both collections must exist before addDayViews runs, since it appends to dayViews and
        // binds tap handlers that use selectedDays.
        this.selectedDays = new LinkedHashSet();
        this.dayViews = new ArrayList();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        addDayViews();
    }

    public DaySelectionView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }
}
