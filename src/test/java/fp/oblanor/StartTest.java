/*
 * Starts MainActivity with the manifest's application and checks that the main record-screen views
 * are present and shown. It also checks that the options tab bar has exactly two visible tabs.
 */
package fp.oblanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fp.oblanor.screen.MainActivity;

/** The app starts as the launcher does (the manifest's App, the real graph) and shows the record screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartTest {

    @Test
    public void mainActivityShowsTheRecordScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int[] ids = {R.id.container, R.id.picker_hours, R.id.picker_minutes, R.id.record_option_one,
                R.id.middle_group, R.id.record_option_three, R.id.record_sliding_panel_layout, R.id.options_layout_item};
        for (int id : ids) {
            View view = activity.findViewById(id);
            // The failure message is the view's resource entry name, so a failing run names the
            // missing or hidden view.
            assertTrue(activity.getResources().getResourceEntryName(id), view != null && view.isShown());
        }
        // A TabLayout holds its tabs inside one child strip, so child 0 is the strip and its
        // children are the tabs.
        ViewGroup strip = (ViewGroup) ((TabLayout) activity.findViewById(R.id.options_layout_item)).getChildAt(0);
        assertEquals(2, strip.getChildCount());
        assertTrue(strip.getChildAt(0).isShown() && strip.getChildAt(1).isShown());
    }
}
