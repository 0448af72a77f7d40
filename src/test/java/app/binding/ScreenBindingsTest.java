/*
 * Robolectric tests that inflate the app's view bindings under the app theme and exercise the time
 * picker: one checks the lookups, one sets values and drags the minutes wheel with synthetic
 * touches while it steps the clock, and one feeds ScrollHmsHandler raw wheel values to check the
 * borrow when minutes wrap backwards.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import fp.oblanor.screen.scrollhms.NumberPickerView;
import fp.oblanor.screen.scrollhms.ScrollHmsHandler;
import fp.oblanor.screen.scrollhms.ScrollHmsPicker;
import kotlin.Unit;

/**
 * Every layout a binding inflates holds the views the binding looks up, and the picker wheels of
 * TimeFragment's layout are built and report what the user turns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenBindingsTest {

    /**
     * Wrapping the context in AppTheme gives the inflated layouts the app's theme attributes.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), fp.oblanor.R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);
    /**
     * Passed with attachToRoot false, so the parent supplies layout params but the views stay
     * detached.
     */
    private final FrameLayout parent = new FrameLayout(context);

    @Test
    public void everyBindingFindsItsViews() {
        RecordScreenBinding record = RecordScreenBinding.inflate(inflater, parent, false);
        assertNotNull(record.viewPager);
        assertNotNull(record.interceptLayout);
        assertNotNull(record.optionOne.getBinding().icon);
        // LottieLayoutBinding is bound to the record screen's root, so its views must be found
        // inside that layout.
        assertNotNull(LottieLayoutBinding.bind(record.getRoot()));
        assertNotNull(ScrollHmsBinding.inflate(inflater, parent, false).timePicker);
        assertNotNull(SeekBarBinding.inflate(inflater, parent, false));
        assertNotNull(RecyclerScreenBinding.inflate(inflater, parent, false));
        assertNotNull(SettingsBinding.inflate(inflater, parent, false));
        assertNotNull(RecurrenceBinding.inflate(inflater, parent, false));
        assertNotNull(TextViewBinding.inflate(inflater, parent, false));
        assertNotNull(LabelBinding.inflate(inflater, parent, false));
        assertNotNull(EditTextBinding.inflate(inflater));
        assertNotNull(TextInputBinding.inflate(inflater));
        assertNotNull(ItemImageBinding.inflate(inflater, new FrameLayout(context)));
    }

    @Test
    public void pickerWheelsAreBuiltAndReportValues() {
        ScrollHmsPicker picker = ScrollHmsBinding.inflate(inflater, parent, false).timePicker;
        // Upper ends: days 365, hours 23, minutes 59, and seconds 5 in tens, that is 50 seconds.
        assertEquals(365, picker.getPickerDays().getMaxValue());
        assertEquals(23, picker.getPickerHours().getMaxValue());
        assertEquals(59, picker.getPickerMinutes().getMaxValue());
        assertEquals(5, picker.getPickerSeconds().getMaxValue());

        List<List<Integer>> reported = new ArrayList<>();
        // The listener is a Kotlin function type, so it must return Unit.INSTANCE; every report is
        // kept in order.
        picker.setOnValuesChangedListener((days, hours, minutes, seconds) -> {
            reported.add(List.of(days, hours, minutes, seconds));
            return Unit.INSTANCE;
        });

        // Seconds are given in seconds and shown in tens.
        picker.setPickerValues(1, 2, 3, 30);
        // Example: 30 seconds shows as 30 / 10 = 3 on the seconds wheel, while the listener still
        // reports 30.
        assertEquals(3, picker.getPickerSeconds().getValue());
        assertEquals(List.of(1, 2, 3, 30), reported.get(reported.size() - 1));

        View root = (View) picker.getParent();
        // Measuring and laying out gives the wheels a real height, which the row size and touch
        // positions below depend on.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 900);

        // Dragging the minutes wheel up by one row picks the next minute.
        NumberPickerView minutes = picker.getPickerMinutes();
        // A row is taken as a third of the wheel's height.
        float rowHeight = minutes.getHeight() / 3f;
        long start = SystemClock.uptimeMillis();
        float x = minutes.getWidth() / 2f;
        float y = minutes.getHeight() / 2f;
        // Down at the centre, up one row after 50 ms, held there until 1000 ms, then lifted, so
        // the drag ends at rest one row up.
        minutes.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        minutes.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_MOVE, x, y - rowHeight, 0));
        minutes.dispatchTouchEvent(MotionEvent.obtain(start, start + 1000, MotionEvent.ACTION_MOVE, x, y - rowHeight, 0));
        minutes.dispatchTouchEvent(MotionEvent.obtain(start, start + 1000, MotionEvent.ACTION_UP, x, y - rowHeight, 0));
        // A fling or snap runs frame by frame, as drawing would run it.
        for (int frame = 0; frame < 300; frame++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            minutes.computeScroll();
        }

        assertEquals(4, minutes.getValue());
        // Only minutes moved, from 3 to 4; days, hours and seconds keep 1, 2 and 30.
        assertEquals(List.of(1, 2, 4, 30), reported.get(reported.size() - 1));
    }

    @Test
    public void minutesTurningBackPastZeroTakeAnHourFromTheDays() {
        List<List<Integer>> reported = new ArrayList<>();
        // The handler sees minutes go from 0 to 59 while hours are 0 and days 2.
        ScrollHmsHandler handler = new ScrollHmsHandler(new RecordingCallback(reported));
        // The first call sets the values that the second is compared with.
        handler.onValuesChanged(2, 0, 0, 4);
        handler.onValuesChanged(2, 0, 59, 4);
        // Example: minutes going from 0 to 59 borrow an hour, so hours 0 become 23 and borrow a
        // day, and days 2 become 1; seconds 4 on the wheel are reported as 40.
        assertEquals(List.of(1, 23, 59, 40), reported.get(reported.size() - 1));
    }

    /**
     * Records only onValues; every other callback is a no-op, so the handler's requests to step or
     * wrap wheels have no effect here.
     */
    private static final class RecordingCallback implements ScrollHmsHandler.HmsCallback {
        private final List<List<Integer>> reported;

        RecordingCallback(List<List<Integer>> reported) {
            this.reported = reported;
        }

        @Override public void decrementDays() { }
        @Override public void decrementHours() { }
        @Override public void decrementMinutes() { }
        @Override public void incrementDays() { }
        @Override public void incrementHours() { }
        @Override public void incrementMinutes() { }
        @Override public void setHours(int hours) { }
        @Override public void setHoursWrap(boolean wrap) { }
        @Override public void setMinutesWrap(boolean wrap) { }
        @Override public void setSecondsWrap(boolean wrap) { }

        @Override
        public void onValues(int days, int hours, int minutes, int seconds) {
            reported.add(List.of(days, hours, minutes, seconds));
        }
    }
}
