/*
 * Decides when the main activity shows the battery-optimisation banner, the battery intro and the
 * intro dialog, exposing them as one LiveData flag and two events. The decision combines the
 * optimisation requester's current check with a dismissal flag kept in the recording repository.
 * Once dismissed, the banner stays hidden on later refreshes, while an allow click only changes
 * what the next check returns. Each click records its analytics event before acting.
 */
package app.main;

import app.base.BaseViewModel;
import app.base.BatteryOptimisationRequester;
import app.base.LiveEvent;
import app.repository.RecordingRepository;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * The main activity's prompts: the battery optimisation banner and intro, and the intro (confirm)
 * dialog.
 */
public final class MainViewModel extends BaseViewModel {

    private final RecordingRepository recordingRepository;
    private final BatteryOptimisationRequester batteryOptimisationRequester;
    private final MainAnalytics analytics;

    /**
     * Starts false, so the banner stays hidden until the first refresh computes it.
     */
    private final MutableLiveData<Boolean> batteryBannerVisible = new MutableLiveData<>(false);
    private final LiveEvent<Unit> batteryIntroEvent = new LiveEvent<>();
    private final LiveEvent<Unit> confirmEvent = new LiveEvent<>();

    public MainViewModel(RecordingRepository recordingRepository, BatteryOptimisationRequester batteryOptimisationRequester, MainAnalytics analytics) {
        this.recordingRepository = recordingRepository;
        this.batteryOptimisationRequester = batteryOptimisationRequester;
        this.analytics = analytics;
    }

    public final MutableLiveData<Boolean> getBatteryBannerVisible() {
        return batteryBannerVisible;
    }

    public final LiveEvent<Unit> getBatteryIntroEvent() {
        return batteryIntroEvent;
    }

    public final LiveEvent<Unit> getConfirmEvent() {
        return confirmEvent;
    }

    private boolean shouldAskBattery() {
        // True only when checkBatteryOptimisation returns false and no dismissal is stored; either
        // condition alone hides the banner and blocks the intro.
        return !batteryOptimisationRequester.checkBatteryOptimisation() && !recordingRepository.isBatteryOptimisationCancelled();
    }

    /**
     * Runs on every resume: the banner shows while the app is still optimised and the user has
     * not dismissed it; the intro dialog shows on the first one only.
     */
    public final void refresh() {
        batteryBannerVisible.setValue(shouldAskBattery());
        // Whether the dialog repeats depends entirely on shouldShowIntroDialog; this method fires
        // the event every time that returns true.
        if (recordingRepository.shouldShowIntroDialog()) {
            confirmEvent.setValue(Unit.INSTANCE);
        }
    }

    /**
     * The panel's tutorial has ended: the battery intro follows when the banner is up.
     */
    public final void onClear() {
        if (shouldAskBattery()) {
            batteryIntroEvent.setValue(Unit.INSTANCE);
        }
    }

    public final void onBatteryAllowClick() {
        analytics.trackBatteryAllow();
        // The banner is not hidden here; a later refresh hides it once checkBatteryOptimisation
        // returns true.
        batteryOptimisationRequester.requestIgnoreBatteryOptimisation();
    }

    public final void onBatteryDismissClick() {
        analytics.trackBatteryDismiss();
        // The dismissal is stored before the banner is hidden, so later refresh and onClear calls
        // keep both the banner and the intro away.
        recordingRepository.setBatteryOptimisationCancelled();
        batteryBannerVisible.setValue(false);
    }
}
