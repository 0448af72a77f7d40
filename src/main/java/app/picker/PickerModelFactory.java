/*
 * Builds the PickerUiModel for the picker screen, choosing in createModel between a clock layout
 * and a timer layout. The clock layout reads the current time from TimeProvider for its header
 * texts and 180 upcoming day labels, and fills the hour column in 12- or 24-hour form. The timer
 * layout uses fixed resource captions, the numbers 0 to 179 in its first column and 24 padded
 * hours. Patterns and captions come from resource strings, so the exact output depends on those
 * resources.
 */
package app.picker;

import fp.oblanor.R;
import kotlin.ranges.IntRange;
import app.di.TimeProvider;
import app.model.ClockKind;
import app.model.TimeFormat;
import app.format.DayFormatter;
import oblanor.infrastructure.ResourceStringProvider;
import org.threeten.bp.LocalDateTime;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import org.threeten.bp.format.DateTimeFormatter;

public final class PickerModelFactory {
    private final ResourceStringProvider stringsWrapper;
    private final TimeProvider timeProvider;
    private final DayFormatter dayFormatter;


    public PickerModelFactory(ResourceStringProvider stringsWrapper, TimeProvider timeProvider, DayFormatter dayFormatter) {
        this.stringsWrapper = stringsWrapper;
        this.timeProvider = timeProvider;
        this.dayFormatter = dayFormatter;
    }

    /**
     * The AM/PM text, the hour list and the colon flag all follow timeFormat, so the AM_PM and
     * HOURS24 clock models differ only in those three fields.
     */
    private final PickerUiModel createClockModel(TimeFormat timeFormat) {

        String daysCenterText;

        String hoursTopText = this.stringsWrapper.getStringResource(R.string.picker_clock_hours);
        String daysTopText = formatDate(this.timeProvider.now());
        LocalDateTime now = this.timeProvider.now();
        // Example: at 14:05 in AM_PM mode this is "PM"; in HOURS24 mode it is empty.
        String hoursCenterText = timeFormat == TimeFormat.HOURS24 ? "" : formatAmPm(this.timeProvider.now());
        String minutesTopText = this.stringsWrapper.getStringResource(R.string.picker_clock_minutes);
        List<String> listDayLabels = dayLabels();
        List<String> listHourValues = hourValues(timeFormat);
        boolean showHoursColon = timeFormat == TimeFormat.HOURS24;

        daysCenterText = this.dayFormatter.format(now);

        // Arguments in constructor order: the six texts with an empty minutes center, the two
        // columns, days shown, seconds hidden, then the colon flag.
        return new PickerUiModel(
                daysTopText,
                daysCenterText,
                hoursTopText,
                hoursCenterText,
                minutesTopText,
                "",
                listDayLabels,
                listHourValues,
                true,
                false,
                showHoursColon);
    }

    private final PickerUiModel createTimerModel() {
        // Timer layout: both day texts use the timer-days caption, the first column is
        // minuteValues() and the second hours24Values(); days are hidden, seconds shown and the
        // colon is always on.
        return new PickerUiModel(this.stringsWrapper.getStringResource(R.string.picker_timer_days), this.stringsWrapper.getStringResource(R.string.picker_timer_days), this.stringsWrapper.getStringResource(R.string.picker_timer_hours), "", this.stringsWrapper.getStringResource(R.string.picker_timer_minutes), "", minuteValues(), hours24Values(), false, true, true);
    }

    /**
     * Returns 180 labels, one per day from today onward, each formatted with the resource pattern
     * and then padded.
     */
    private final List<String> dayLabels() {
        String pattern = this.stringsWrapper.getStringResource(R.string.picker_day_label_pattern);
        // IntRange(0, 179) is inclusive, giving offsets 0 through 179; the computed size only
        // presets the list capacity.
        ArrayList dates = new ArrayList(CollectionsKt.collectionSizeOrDefault(new IntRange(0, 179), 10));
        IntIterator it = new IntRange(0, 179).iterator();
        while (it.hasNext()) {
            // now() is read once per offset, and the result is shifted by that many days.
            dates.add(this.timeProvider.now().plusDays(it.nextInt()));
        }
        ArrayList formattedDates = new ArrayList(CollectionsKt.collectionSizeOrDefault(dates, 10));
        Iterator datesIterator = dates.iterator();
        while (datesIterator.hasNext()) {
            formattedDates.add(DateTimeFormatter.ofPattern(pattern).format((LocalDateTime) datesIterator.next()));
        }
        ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(formattedDates, 10));
        Iterator formattedIterator = formattedDates.iterator();
        while (formattedIterator.hasNext()) {
            String label = (String) formattedIterator.next();
            int length = label.length();
            // Pad short labels so the picker column keeps a steady width
            if (length != 1) {
                // Example: "5" becomes " 5 ", "12" becomes " 12", and labels of three or more
                // characters stay unchanged.
                if (length == 2) {
                    label = ' ' + label;
                }
            } else {
                label = ' ' + label + ' ';
            }
            labels.add(label);
        }
        return labels;
    }

    /**
     * Returns "00" to "179": single digits gain a leading zero and longer values stay as they are,
     * e.g. 7 gives "07", 42 gives "42", 123 gives "123".
     */
    private final List<String> minuteValues() {
        ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(new IntRange(0, 179), 10));
        IntIterator it = new IntRange(0, 179).iterator();
        while (it.hasNext()) {
            values.add(String.valueOf(it.nextInt()));
        }
        ArrayList paddedValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator valuesIterator = values.iterator();
        while (valuesIterator.hasNext()) {
            String value = (String) valuesIterator.next();
            if (value.length() == 1) {
                value = '0' + value;
            }
            paddedValues.add(value);
        }
        return paddedValues;
    }

    /**
     * Returns 12 labels "12", "1", ..., "11" with no padding: the range value is discarded and the
     * running index is used instead, with index 0 shown as 12.
     */
    private final List<String> hours12Values() {
        ArrayList hours = new ArrayList(CollectionsKt.collectionSizeOrDefault(new IntRange(0, 11), 10));
        IntIterator it = new IntRange(0, 11).iterator();
        int index = 0;
        while (it.hasNext()) {
            it.nextInt();
            int nextIndex = index + 1;
            // Overflow guard for indexed iteration; with 12 items the index never goes negative.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            hours.add(index == 0 ? 12 : index);
            index = nextIndex;
        }
        ArrayList hourTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(hours, 10));
        Iterator hoursIterator = hours.iterator();
        while (hoursIterator.hasNext()) {
            hourTexts.add(String.valueOf(((Number) hoursIterator.next()).intValue()));
        }
        return hourTexts;
    }

    private final List<String> hourValues(TimeFormat timeFormat) {
        // Any format other than HOURS24 gets the 12-hour list twice, 24 entries, so the column
        // length matches the 24-hour case.
        if (timeFormat != TimeFormat.HOURS24) {
            return CollectionsKt.plus(hours12Values(), hours12Values());
        }
        // HOURS24 yields "00" to "23", the same result as hours24Values().
        ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(new IntRange(0, 23), 10));
        IntIterator it = new IntRange(0, 23).iterator();
        while (it.hasNext()) {
            values.add(String.valueOf(it.nextInt()));
        }
        ArrayList paddedValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator valuesIterator = values.iterator();
        while (valuesIterator.hasNext()) {
            String value = (String) valuesIterator.next();
            if (value.length() == 1) {
                value = '0' + value;
            }
            paddedValues.add(value);
        }
        return paddedValues;
    }

    /**
     * Returns the 24 hours "00" to "23", zero-padding single digits, e.g. 5 gives "05".
     */
    private final List<String> hours24Values() {
        ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(new IntRange(0, 23), 10));
        IntIterator it = new IntRange(0, 23).iterator();
        while (it.hasNext()) {
            values.add(String.valueOf(it.nextInt()));
        }
        ArrayList paddedValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator valuesIterator = values.iterator();
        while (valuesIterator.hasNext()) {
            String value = (String) valuesIterator.next();
            if (value.length() == 1) {
                value = '0' + value;
            }
            paddedValues.add(value);
        }
        return paddedValues;
    }

    /**
     * timeFormat is used only for CLOCK; TIMER ignores it.
     */
    public final PickerUiModel createModel(ClockKind pickerMode, TimeFormat timeFormat) {
        PickerUiModel model;
        switch (pickerMode) {
            case TIMER:
                model = createTimerModel();
                break;
            case CLOCK:
                model = createClockModel(timeFormat);
                break;
            default:
                // Reached only for a ClockKind value not listed above.
                throw new NoWhenBranchMatchedException();
        }
        return model;
    }

    public final String formatAmPm(LocalDateTime dateTime) {
        // Formats with "hh:mm a" and upper-cases with Locale.ROOT so the marker comes out in
        // capitals, e.g. 14:05 gives "02:05 PM".
        String upperCase = dateTime.format(DateTimeFormatter.ofPattern("hh:mm a")).toUpperCase(Locale.ROOT);

        // Takes the last two characters, which is the whole marker when it is two characters long,
        // such as "PM".
        return upperCase.subSequence(upperCase.length() - 2, upperCase.length()).toString();
    }

    /**
     * Formats with the picker_date_pattern resource and upper-cases the result with Locale.ROOT,
     * so month and day names come out in capitals.
     */
    public final String formatDate(LocalDateTime dateTime) {
        String formatted = DateTimeFormatter.ofPattern(this.stringsWrapper.getStringResource(R.string.picker_date_pattern)).format(dateTime);

        return formatted.toUpperCase(Locale.ROOT);
    }
}
