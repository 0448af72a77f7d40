package addlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.model.FullLocation;
import app.viewmodel.LocationViewModelFactory;
import config.AppConfig;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import oblanor.infrastructure.LocationProvider;
import oblanor.infrastructure.LocationStateChecker;

/**
 * The add-location dialog asks for the current location; with location switched off it tells its
 * listener and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddLocationDialogTest {

    public static class HostActivity extends androidx.fragment.app.o_2 implements HasAndroidInjector {
        AddLocationViewModel viewModel;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> DialogInjector.setViewModelFactory((AddLocationDialog) instance,
                    new LocationViewModelFactory(viewModel));
        }
    }

    @Test
    public void locationOffTellsTheListenerAndCloses() {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(false);

        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.viewModel = AddLocationViewModelFactory.create(
                new LocationProvider(context, new AppConfig(), new LocationStateChecker(context)), null);
        int[] cancelled = {0};
        AddLocationDialog.Companion.show(activity.getSupportFragmentManager(), new AddLocationDialog.Listener() {
            @Override
            public void onLocationAdded(FullLocation fullLocation) {
            }

            @Override
            public void onCancelled() {
                cancelled[0]++;
            }
        });
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }

        assertEquals(1, cancelled[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProgressDialog"));
    }
}
