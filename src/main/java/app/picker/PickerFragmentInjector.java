/*
 * Seven static setters, one per RecordFragment dependency, each a plain assignment with no null
 * check and no order required between them. The fields must be reachable from this package, and
 * calling a setter again overwrites the earlier value.
 */
package app.picker;

import android.content.SharedPreferences;
import app.main.DialogNavigator;
import app.viewmodel.LocationViewModelFactory;

/**
 * Field injection for RecordFragment, where each method writes one dependency straight into a
 * fragment field.
 */
public abstract class PickerFragmentInjector {
    public static void injectSettingButtonTracker(RecordFragment fragment, SettingButtonTracker settingButtonTracker) {

        fragment.settingButtonTracker = settingButtonTracker;
    }

    /**
     * A TabPanelController is stored in the field named bottomPanelDelegate.
     */
    public static void injectBottomPanelDelegate(RecordFragment fragment, TabPanelController tabPanelController) {

        fragment.bottomPanelDelegate = tabPanelController;
    }

    /**
     * A TapTargetTutorial goes into introDelegate.
     */
    public static void injectIntroDelegate(RecordFragment fragment, TapTargetTutorial tapTargetTutorial) {

        fragment.introDelegate = tapTargetTutorial;
    }

    public static void injectLocationViewModelFactory(RecordFragment fragment, LocationViewModelFactory locationViewModelFactory) {

        fragment.locationViewModelFactory = locationViewModelFactory;
    }

    /**
     * A RecordLocationFactory goes into optionButtonsDelegateFactory.
     */
    public static void injectOptionButtonsDelegateFactory(RecordFragment fragment, RecordLocationFactory recordLocationFactory) {

        fragment.optionButtonsDelegateFactory = recordLocationFactory;
    }

    /**
     * A DialogNavigator goes into pageAdapter.
     */
    public static void injectPageAdapter(RecordFragment fragment, DialogNavigator pageAdapter) {

        fragment.pageAdapter = pageAdapter;
    }

    public static void injectSharedPreferences(RecordFragment fragment, SharedPreferences sharedPreferences) {

        fragment.sharedPreferences = sharedPreferences;
    }
}
