package app.picker;

import android.content.SharedPreferences;
import app.main.DialogNavigator;
import app.viewmodel.ViewModelFactory;

/**
 * Field injection for PickerFragment, where each method writes one dependency straight into a
 * fragment field.
 */
public abstract class PickerFragmentInjector {
    public static void injectSettingTracker(RecordFragment pickerFragment, SettingButtonTracker settingButtonTracker) {

        // Field names differ from the injected types: analytics holds a SettingButtonTracker and
        // bottomPanelDelegate holds a TabPanelController.
        pickerFragment.analytics = settingButtonTracker;
    }

    public static void injectHelper(RecordFragment pickerFragment, TabPanelController tabPanelController) {

        pickerFragment.bottomPanelDelegate = tabPanelController;
    }

    public static void injectTapTargetTutorial(RecordFragment pickerFragment, TapTargetTutorial tapTargetTutorial) {

        pickerFragment.introDelegate = tapTargetTutorial;
    }

    public static void injectViewModel(RecordFragment pickerFragment, ViewModelFactory locationViewModelFactory) {

        pickerFragment.locationViewModelFactory = locationViewModelFactory;
    }

    public static void injectEvents(RecordFragment pickerFragment, RecordLocationFactory recordLocationFactory) {

        // Here optionButtonsDelegateFactory receives a RecordLocationFactory, and further down
        // pageAdapter receives PickerSettings.
        pickerFragment.optionButtonsDelegateFactory = recordLocationFactory;
    }

    public static void injectSettings(RecordFragment pickerFragment, DialogNavigator pickerSettings) {

        pickerFragment.pageAdapter = pickerSettings;
    }

    public static void injectPreferences(RecordFragment pickerFragment, SharedPreferences sharedPreferences) {

        pickerFragment.sharedPreferences = sharedPreferences;
    }
}
