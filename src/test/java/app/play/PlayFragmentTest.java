package app.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di.SettingsPrefsImpl;
import app.di.TimeProvider;
import app.format.CalendarHelper;
import app.format.DayFormatter;
import app.format.TimeFormatHelper;
import app.format.TimeFormatter;
import app.format.TimeFromNowStringMapper;
import app.mapper.RepeatsValueMapper;
import app.settings.SettingsPresenter;
import app.tasks.ImageCounter;
import app.viewmodel.LocationViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import oblanor.infrastructure.AnalyticsLogger;
import oblanor.infrastructure.ResourceStringProvider;
import scheduling.SchedulerFactory;

import static org.robolectric.Shadows.shadowOf;

/**
 * A task list page is built, injected and shown the way the panel shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayFragmentTest {

    public static class HostActivity extends androidx.fragment.app.o_2 implements HasAndroidInjector {
        TaskViewModel viewModel;
        PlayAdapter adapter;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(android.R.id.content + 1);
            setContentView(container);
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                FragmentBinder.setFragmentState((PlayFragment) instance, new LocationViewModelFactory(viewModel));
                FragmentBinder.setFragmentListener((PlayFragment) instance, adapter);
            };
        }
    }

    @Test
    public void pastPageShowsItsListAndTheDeleteAllButton() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        ResourceStringProvider strings = new ResourceStringProvider(context);
        SettingsPresenter settings = new SettingsPresenter(new SettingsPrefsImpl(new y2.g_2(prefs), prefs, context));

        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.viewModel = new TaskViewModel(null, null, false, null, new TaskUiMapper(new TimeProvider()),
                new TaskAnalytics(new AnalyticsLogger()));
        activity.adapter = new PlayAdapter(new SchedulerFactory(), false, strings, new TimeFromNowStringMapper(strings),
                new CalendarHelper(), new TimeFormatter(new TimeFormatHelper(strings)), new DayFormatter(strings), settings,
                () -> S5.p_2.wrap(io.reactivex.Observable.<Long>never()), new TaskTutorialPresenter(strings),
                new ImageCounter(prefs), new RepeatsValueMapper());

        PlayFragment fragment = PlayFragment.Companion.newInstance(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content + 1, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        View view = fragment.getView();
        assertNotNull(view);
        RecyclerView list = view.findViewById(fp.oblanor.R.id.item_recycler_view);
        assertSame(activity.adapter, list.getAdapter());
        assertEquals(View.VISIBLE, view.findViewById(fp.oblanor.R.id.empty_container).getVisibility());
    }
}
