package app.picker;

import android.content.SharedPreferences;
import settings.PickerSettings;
import viewmodel.LocationViewModelFactory;

/**
 * Field injection for PickerFragment, where each method writes one dependency straight into a
 * fragment field.
 */
public abstract class PickerFragmentInjector {
    public static void injectSettingTracker(PickerFragment pickerFragment, SettingButtonTracker settingButtonTracker) {

        // Field names differ from the injected types: analytics holds a SettingButtonTracker and
        // bottomPanelDelegate holds a TabPanelController.
        pickerFragment.analytics = settingButtonTracker;
    }

    public static void injectHelper(PickerFragment pickerFragment, TabPanelController tabPanelController) {

        pickerFragment.bottomPanelDelegate = tabPanelController;
    }

    public static void injectTapTargetTutorial(PickerFragment pickerFragment, TapTargetTutorial tapTargetTutorial) {

        pickerFragment.introDelegate = tapTargetTutorial;
    }

    public static void injectViewModel(PickerFragment pickerFragment, LocationViewModelFactory locationViewModelFactory) {

        pickerFragment.locationViewModelFactory = locationViewModelFactory;
    }

    public static void injectEvents(PickerFragment pickerFragment, RecordLocationFactory recordLocationFactory) {

        // Here optionButtonsDelegateFactory receives a RecordLocationFactory, and further down
        // pageAdapter receives PickerSettings.
        pickerFragment.optionButtonsDelegateFactory = recordLocationFactory;
    }

    public static void injectSettings(PickerFragment pickerFragment, PickerSettings pickerSettings) {

        pickerFragment.pageAdapter = pickerSettings;
    }

    public static void injectPreferences(PickerFragment pickerFragment, SharedPreferences sharedPreferences) {

        pickerFragment.sharedPreferences = sharedPreferences;
    }
}
