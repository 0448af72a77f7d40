package metadata;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di.LocationDataSource;
import app.di.SettingsPrefsImpl;
import app.di.TimeProvider;
import app.format.TimeFormatHelper;
import app.format.TimeFormatter;
import app.metadata.MetadataStore;
import app.model.TaskMetadata;
import app.settings.SettingsPresenter;
import app.viewmodel.LocationViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import oblanor.infrastructure.ResourceStringProvider;
import presentation.MetadataPresentationMapper;

/**
 * The hidden metadata dialog shows a task's stored metadata.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MetadataFragmentTest {

    public static class HostActivity extends androidx.fragment.app.o_2 implements HasAndroidInjector {
        MetadataViewModel viewModel;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> ((MetadataFragment) instance).vmFactory = new LocationViewModelFactory(viewModel);
        }
    }

    @Test
    public void dialogShowsTheTasksMetadata() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        ResourceStringProvider strings = new ResourceStringProvider(context);
        SettingsPresenter settings = new SettingsPresenter(new SettingsPrefsImpl(new y2.g_2(prefs), prefs, context));
        TaskMetadata stored = new TaskMetadata(1L, 7L, 0L, 3_600_000L, null, null, null, null, null, false);
        LocationDataSource source = new LocationDataSource() {
            @Override
            public S5.p_2<TaskMetadata> observeLocation(long id) {
                return S5.p_2.Y(stored);
            }

            @Override
            public S5.b_2 saveLocation(TaskMetadata locationModel) {
                throw new UnsupportedOperationException();
            }

            @Override
            public S5.p_2<List<TaskMetadata>> getAll() {
                throw new UnsupportedOperationException();
            }
        };

        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.viewModel = new MetadataViewModel(7L, new MetadataStore(source),
                new MetadataPresentationMapper(new TimeFormatter(new TimeFormatHelper(strings)), new TimeProvider()), settings);
        activity.viewModel.observeMetadata();

        MetadataFragment.Companion.show(activity.getSupportFragmentManager(), 7L);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));

        MetadataFragment fragment = (MetadataFragment) activity.getSupportFragmentManager().findFragmentByTag("MetadataFragment");
        assertNotNull(fragment);
        View view = fragment.getView();
        assertNotNull(view);
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        assertTrue(texts.toString(), texts.contains("Debug info"));
        assertTrue(texts.toString(), texts.contains("Schedule duration 1:00:00"));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
