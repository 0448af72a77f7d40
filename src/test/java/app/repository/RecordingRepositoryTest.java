/*
 * Checks that the intro shows only once and that expanding the panel is stored, using real
 * preferences in a fresh Robolectric file.
 */
package app.repository;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di.AppPreferences;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * The plain Application replaces the manifest's application class, so only the objects built in
 * the test are involved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordingRepositoryTest {

    @Test
    public void theTourShowsOnceAndOpeningThePanelIsRemembered() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
        AppPreferences appPreferences = new AppPreferences(prefs, RxSharedPreferences.create(prefs));
        // Only the preference-backed calls are exercised here, so the other two collaborators are
        // passed as null.
        RecordingRepository introUseCase = new RecordingRepository(appPreferences, null, null);

        assertTrue(introUseCase.shouldShow());
        // The first call marks the intro as shown in the preferences, so the second call on the
        // same file returns false.
        assertFalse(introUseCase.shouldShow());

        introUseCase.onPanelExpanded();
        assertTrue((Boolean) appPreferences.observeHavePeekedPanel().blockingFirst());
    }
}
