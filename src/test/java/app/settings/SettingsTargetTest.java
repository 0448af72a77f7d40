package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.base.BatteryOptimisationRequester;
import app.di.SettingsPrefsImpl;
import app.viewmodel.LocationViewModelFactory;
import config.AppConfig;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import oblanor.infrastructure.AnalyticsLogger;
import oblanor.infrastructure.ResourceStringProvider;

/**
 * The settings dialog is built, injected and shown as the main screen's menu shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsTargetTest {

    public static class HostActivity extends androidx.fragment.app.o_2 implements HasAndroidInjector {
        SettingsViewModel viewModel;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> FieldBinder.bind((SettingsTarget) instance, new LocationViewModelFactory(viewModel));
        }
    }

    @Test
    public void dialogShowsTheStoredSettings() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        ResourceStringProvider strings = new ResourceStringProvider(context);
        SettingsPresenter settings = new SettingsPresenter(new SettingsPrefsImpl(new y2.g_2(prefs), prefs, context));

        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.viewModel = SettingsViewModelFactory.create(settings, new TimeFormatOptionMapper(strings),
                new ThemeOptionMapper(strings), new SteamTypeOptionMapper(strings), new PickerModeOptionMapper(strings),
                new BatteryOptimisationRequester(context), new AppConfig(), new AnalyticsTracker(new AnalyticsLogger()));
        ViewActions.flushView(activity.viewModel);

        SettingsTarget dialog = SettingsTarget.Companion.newInstance(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        View view = dialog.getView();
        assertNotNull(view);
        AutoCompleteTextView pickerMode = view.findViewById(fp.oblanor.R.id.emailInput);
        assertEquals(context.getString(fp.oblanor.R.string.picker_mode_clock), pickerMode.getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(fp.oblanor.R.id.notifySwitch).getVisibility());
    }
}
