/*
 * Runs the full-screen settings dialog. onCreateView inflates SettingsBinding, and onViewCreated
 * fetches an activity-scoped SettingsViewModel through the injected factory before wiring each
 * control. Every control follows one pattern: an observer pushes view-model state into a view, and
 * a click, checked-change or item-click listener sends the user's action back to the view model.
 * The binding and viewModel fields are the state that all setup code shares, so the setup code
 * runs only after both are set. Companion.newInstance creates the dialog and shows it in one call.
 */
package app.settings;

import fp.oblanor.R;
import app.binding.SettingsBinding;
import app.ui.ViewUtils;
import app.viewmodel.LocationViewModelFactory;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsTarget extends DaggerAppCompatDialogFragment {

    /**
     * Assigned in onViewCreated. Each read is guarded by a check that throws
     * UninitializedPropertyAccessException, so a listener or callback that runs before assignment
     * fails at once instead of passing null on.
     */
    private SettingsViewModel viewModel;
    /**
     * Non-null only from onCreateView until onDestroyView clears it. getBinding throws outside that window.
     */
    private SettingsBinding binding;
    /**
     * Filled by Dagger when DaggerAppCompatDialogFragment injects in onAttach, which runs before
     * onCreate and onViewCreated. Read it through getVmFactory.
     */
    @Inject
    public LocationViewModelFactory vmFactory;

    /**
     * Holder for newInstance. The null argument selects the public marker constructor, which only
     * delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    public static final int LAYOUT_SPAN;

    static {
        // Because it is assigned in the static initializer rather than inline, this static final
        // int is not a compile-time constant, so other classes read its value at run time instead
        // of copying it in.
        LAYOUT_SPAN = 8;
    }

    /**
     * Two observers and one click listener together drive the battery checkbox and its rationale.
     * Worked case: with the config flag false, both views are hidden, and a true optimisation
     * state then only checks the box, because the other observer returns early when the flag is
     * not TRUE. With the flag true, both views show, and an optimisation state of false leaves the
     * rationale visible.
     */
    private final void observeBatteryOptimisation() {
        SettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            settingsViewModel = null;
        }
        ViewUtils.observe(this, settingsViewModel.getBatteryOptimisation(), new BatteryOptimisationObserver());

        SettingsViewModel configViewModel = this.viewModel;
        if (configViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            configViewModel = null;
        }
        ViewUtils.observe(this, configViewModel.getConfigFlag(), new Function1() {
            public void onChanged(boolean enabled) {
                SwitchMaterial checkbox = getBinding().enableBatteryOptimisationsCheckbox;
                Intrinsics.checkNotNullExpressionValue(checkbox, "enableBatteryOptimisationsCheckbox");
                ViewUtils.setVisible(checkbox, enabled);

                TextView batteryOptimisationRationale = getBinding().batteryOptimisationRationale;
                Intrinsics.checkNotNullExpressionValue(batteryOptimisationRationale, "batteryOptimisationRationale");
                ViewUtils.setVisible(batteryOptimisationRationale, enabled);
            }

            @Override
            public Object invoke(Object value) {
                // The cast unboxes the emitted value, so it must be a non-null Boolean.
                onChanged((boolean) value);
                return Unit.INSTANCE;
            }
        });

        SettingsBinding binding = getBinding();
        // This is a click listener, not a checked-change listener, so the setChecked calls made by
        // BatteryOptimisationObserver do not call toggleBatteryOptimisation again. Only a user tap
        // does.
        binding.enableBatteryOptimisationsCheckbox.setOnClickListener(v -> {
            SettingsViewModel clickViewModel = this.viewModel;

            if (clickViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                clickViewModel = null;
            }

            clickViewModel.toggleBatteryOptimisation();
        });
    }

    /**
     * Mirrors the optimisation state onto the checkbox. It shows the rationale when enabled and the
     * config flag is on, and never hides it; hiding follows the config flag observer.
     */
    final class BatteryOptimisationObserver extends Lambda implements Function1 {
        BatteryOptimisationObserver() {
            // Arity 1 matches the single argument that Function1.invoke receives.
            super(1);
        }

        public void onChanged(boolean enabled) {

            SettingsBinding binding = getBinding();

            // Runs before the early return, so the checkbox tracks the state even while the config
            // flag keeps it hidden.
            binding.enableBatteryOptimisationsCheckbox.setChecked(enabled);

            // areEqual against Boolean.TRUE treats a null flag the same as false. This line reads
            // the viewModel field directly, so it relies on the observer being registered only
            // after onViewCreated has assigned it.
            if (!enabled || !Intrinsics.areEqual(viewModel.getConfigFlag().getValue(), Boolean.TRUE)) {
                return;
            }

            TextView textView = getBinding().batteryOptimisationRationale;
            Intrinsics.checkNotNullExpressionValue(textView, "batteryOptimisationRationale");
            ViewUtils.show(textView);
        }

        @Override
        public Object invoke(Object value) {
            onChanged((boolean) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Each tap on languageLabel first reports to the view model through sendFeedback, then shows
     * FeedbackDialog with the fragment's context.
     */
    private final void setupFeedbackLink() {
        SettingsBinding binding = getBinding();
        binding.languageLabel.setOnClickListener(v -> {
            SettingsViewModel settingsViewModel = this.viewModel;

            if (settingsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                settingsViewModel = null;
            }

            settingsViewModel.sendFeedback();
            FeedbackDialog feedbackDialog = FeedbackDialog.INSTANCE;
            // A tap can only arrive while the view exists, so the fragment is attached and
            // requireContext returns a context here.
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            feedbackDialog.show(context);
        });
    }

    /**
     * Same three steps as the other dropdowns. An empty adapter is attached, the picker-mode list
     * observer fills it, and the label observer writes the current choice into emailInput. Worked
     * example: tapping the first row calls onPickerModeSelected(0).
     */
    private final void setupPickerModeInput() {
        Context context = requireContext();
        // An ArrayAdapter built from only a layout id needs item_settings to have a TextView as
        // its root, and it starts with no items.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, R.layout.item_settings);
        AutoCompleteTextView languageInput = getBinding().emailInput;
        languageInput.setAdapter(adapter);

        languageInput.setOnItemClickListener((adapterView, view, position, id) -> {
            SettingsViewModel settingsViewModel = this.viewModel;

            if (settingsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                settingsViewModel = null;
            }

            // The clicked position matches the option index because the filler adds labels in
            // list order.
            settingsViewModel.onPickerModeSelected(position);
        });
        SettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            settingsViewModel = null;
        }
        ViewUtils.observe(this, settingsViewModel.getPickerModes(), new OptionLabelsFiller(adapter));

        SettingsViewModel labelViewModel = this.viewModel;
        if (labelViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            labelViewModel = null;
        }
        ViewUtils.observe(this, labelViewModel.getPickerModeLabel(), new Function1() {
            public void onChanged(OptionItem item) {
                // Rejects a null item before its label is read.
                Intrinsics.checkNotNullParameter(item, "it");
                // Passing false to setText turns off filtering, so writing the selected label does
                // not reopen or narrow the dropdown.
                getBinding().emailInput.setText(item.getLabel(), false);
            }

            @Override
            public Object invoke(Object value) {
                onChanged((OptionItem) value);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Taps on autoLabel open the URI held by the config value with ACTION_VIEW, and the system
     * chooses which app handles it.
     */
    private final void setupSourceLink() {
        SettingsBinding binding = getBinding();

        binding.autoLabel.setOnClickListener(v -> {
            SettingsViewModel settingsViewModel = this.viewModel;

            if (settingsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                settingsViewModel = null;
            }

            // Read at click time, not at setup.
            Uri uri = Uri.parse(settingsViewModel.getAppConfigInfo().getValue());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.startActivity(intent);

        });
    }

    private final void setupShareButton() {
        SettingsBinding binding = getBinding();

        // shareApp is told first, then a plain-text ACTION_SEND intent is passed straight to
        // startActivity, with no chooser wrapped around it.
        binding.timeLabel.setOnClickListener(v -> {

            SettingsViewModel settingsViewModel = this.viewModel;

            if (settingsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                settingsViewModel = null;
            }

            settingsViewModel.shareApp();

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The package name is appended with no separator, so share_text must end with one. For
            // example, "Get it: " gives "Get it: fp.oblanor".
            sendIntent.putExtra(Intent.EXTRA_TEXT, this.getResources().getString(R.string.share_text)
                    + this.requireContext().getPackageName());
            sendIntent.setType("text/plain");
            this.startActivity(sendIntent);
        });
    }

    /**
     * Keeps autoSwitch in step with getVibrateLive. Changes go to onVibrateChanged.
     */
    private final void observeVibrateSwitch() {
        SettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            settingsViewModel = null;
        }

        ViewUtils.observe(this, settingsViewModel.getVibrateLive(), new Function1() {
            public void onChanged(boolean checked) {
                // setChecked fires the checked-change listener set below whenever the value
                // differs from the current state, so updates from the view model are echoed back
                // through onVibrateChanged.
                getBinding().autoSwitch.setChecked(checked);
            }

            @Override
            public Object invoke(Object value) {
                onChanged((boolean) value);
                return Unit.INSTANCE;
            }
        });

        // Captured as a local, so this listener keeps the instance seen at setup even if the field
        // changes later. observeSignalBeforeAlarmSwitch re-reads the field instead.
        SettingsViewModel finalSettingsViewModel = settingsViewModel;
        getBinding().autoSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            finalSettingsViewModel.onVibrateChanged(isChecked);
        });

    }

    /**
     * Fills languageInput with stream types and shows the stream type label. A picked position goes to
     * onStreamTypeSelected.
     */
    private final void setupStreamTypeInput() {
        // The view model is read once here and reused for both observers, but the item-click
        // listener still re-reads the field when a row is picked.
        SettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            settingsViewModel = null;
        }

        Context context = requireContext();
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, R.layout.item_settings);
        AutoCompleteTextView languageInput = getBinding().languageInput;
        languageInput.setAdapter(adapter);

        languageInput.setOnItemClickListener((adapterView, view, position, id) -> {
            SettingsViewModel selectedViewModel = this.viewModel;

            if (selectedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                selectedViewModel = null;
            }

            // Worked example: choosing the second dropdown row passes position 1.
            selectedViewModel.onStreamTypeSelected(position);
        });

        ViewUtils.observe(this, settingsViewModel.getStreamTypes(), new OptionLabelsFiller(adapter));

        ViewUtils.observe(this, settingsViewModel.getStreamTypeLabel(), new Function1() {
            public void onChanged(OptionItem item) {
                Intrinsics.checkNotNullParameter(item, "it");
                // As in the other dropdowns, false keeps the dropdown from filtering when the
                // label is written back.
                getBinding().languageInput.setText(item.getLabel(), false);
            }

            @Override
            public Object invoke(Object value) {
                onChanged((OptionItem) value);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Fills regionInput with themes and shows the theme label. A picked position goes to
     * onThemeSelected.
     */
    private final void setupThemeInput() {
        Context context = requireContext();
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, R.layout.item_settings);
        AutoCompleteTextView regionInput = getBinding().regionInput;
        regionInput.setAdapter(adapter);

        // Reads the viewModel field at pick time, not the instance seen during setup.
        regionInput.setOnItemClickListener((adapterView, view, position, id) -> {
            SettingsViewModel finalSettingsViewModel = this.viewModel;

            if (finalSettingsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                finalSettingsViewModel = null;
            }

            finalSettingsViewModel.onThemeSelected(position);
        });

        SettingsViewModel finalSettingsViewModel = this.viewModel;
        if (finalSettingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            finalSettingsViewModel = null;
        }

        ViewUtils.observe(this, finalSettingsViewModel.getThemes(), new OptionLabelsFiller(adapter));

        SettingsViewModel labelViewModel = this.viewModel;
        if (labelViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            labelViewModel = null;
        }
        // Worked example: if getThemeLabel emits an item labelled Dark, regionInput shows Dark
        // without opening its list.
        ViewUtils.observe(this, labelViewModel.getThemeLabel(), new Function1() {
            public void onChanged(OptionItem item) {
                Intrinsics.checkNotNullParameter(item, "it");
                getBinding().regionInput.setText(item.getLabel(), false);
            }

            @Override
            public Object invoke(Object value) {
                onChanged((OptionItem) value);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Fills timeInput with time formats and shows the time format label. A picked position goes to
     * onTimeFormatSelected.
     */
    private final void setupTimeFormatInput() {

        SettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            settingsViewModel = null;
        }

        Context context = requireContext();
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, R.layout.item_settings);
        AutoCompleteTextView timeInput = getBinding().timeInput;
        timeInput.setAdapter(adapter);
        timeInput.setOnItemClickListener((adapterView, view, position, id) -> {
            SettingsViewModel finalSettingsViewModel = this.viewModel;

            if (finalSettingsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");

                finalSettingsViewModel = null;
            }

            finalSettingsViewModel.onTimeFormatSelected(position);
        });

        // The same adapter instance that was attached to timeInput is handed to the filler, so
        // filled labels appear in that dropdown.
        ViewUtils.observe(this, settingsViewModel.getTimeFormats(), new OptionLabelsFiller(adapter));


        SettingsViewModel finalSettingsViewModel = settingsViewModel;
        ViewUtils.observe(this, finalSettingsViewModel.getTimeFormatLabel(), new Function1() {
            public void onChanged(OptionItem item) {
                Intrinsics.checkNotNullParameter(item, "it");
                getBinding().timeInput.setText(item.getLabel(), false);
            }

            @Override
            public Object invoke(Object value) {
                onChanged((OptionItem) value);
                return Unit.INSTANCE;
            }
        });

    }

    /**
     * Keeps soundSwitch in step with getAnimalAvatars. Changes go to onAnimalAvatarsChanged,
     * including those caused by the observer's setChecked.
     */
    private final void observeAnimalAvatarsSwitch() {
        SettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            settingsViewModel = null;
        }

        ViewUtils.observe(this, settingsViewModel.getAnimalAvatars(), new Function1() {
            public void onChanged(boolean checked) {
                // With no guard around it, this setChecked call reaches the listener below
                // whenever the value actually changes.
                getBinding().soundSwitch.setChecked(checked);
            }

            @Override
            public Object invoke(Object value) {
                onChanged((boolean) value);
                return Unit.INSTANCE;
            }
        });

        SettingsViewModel finalSettingsViewModel = settingsViewModel;
        getBinding().soundSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            finalSettingsViewModel.onAnimalAvatarsChanged(isChecked);
        });

    }

    /**
     * Keeps darkSwitch in step with getSignalBeforeAlarmLive. Changes go to
     * onSignalBeforeAlarmChanged, and the listener re-reads the viewModel field on each change.
     */
    private final void observeSignalBeforeAlarmSwitch() {
        SettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            settingsViewModel = null;
        }

        ViewUtils.observe(this, settingsViewModel.getSignalBeforeAlarmLive(), new Function1() {
            public void onChanged(boolean checked) {
                getBinding().darkSwitch.setChecked(checked);
            }

            @Override
            public Object invoke(Object value) {
                onChanged((boolean) value);
                return Unit.INSTANCE;
            }
        });

        // No local is captured here, so a click after the field is replaced uses the newer view
        // model.
        getBinding().darkSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SettingsViewModel checkedViewModel = this.viewModel;

            if (checkedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                checkedViewModel = null;
            }

            checkedViewModel.onSignalBeforeAlarmChanged(isChecked);
        });
    }

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView. Every listener and observer
     * here that calls it relies on running only while binding is set.
     */
    private final SettingsBinding getBinding() {
        SettingsBinding settingsBinding = binding;
        Intrinsics.checkNotNull(settingsBinding);
        return settingsBinding;
    }

    private final void setupBackButton() {
        SettingsBinding binding = getBinding();

        // Shows an informational dialog whose only button just closes it
        binding.backButton.setOnClickListener(v -> {
            // Built with requireContext at click time, so the dialog uses the context the fragment
            // has when tapped.
            new AlertDialog.Builder(this.requireContext())
                    .setMessage(R.string.settings_info)
                    .setPositiveButton(R.string.dialog_close, (dialog, which) -> {
                    })
                    .create()
                    .show();
        });
    }


    /**
     * Throws UninitializedPropertyAccessException when injection has not yet run, so a read before
     * onAttach fails instead of handing ViewModelProviders a null factory.
     */
    public final LocationViewModelFactory getVmFactory() {
        if (vmFactory != null) {
            return vmFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with the AppTheme_Dialog theme. The slide animation is applied separately in
        // onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. The root is a ScrollView.
        binding = SettingsBinding.inflate(inflater, container, false);
        ScrollView rootView = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        // A fragment shown through newInstance has a dialog at this point, so checkNotNull passes.
        // In any other case it throws NullPointerException immediately.
        Intrinsics.checkNotNull(dialog);

        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setWindowAnimations(R.style.AppTheme_Dialog_Slide);

        // Scoped to the activity, so the same SettingsViewModel instance is shared with other
        // users of that activity's provider and outlives this dialog when it is dismissed and
        // reopened. It must be assigned before the setup calls below, since each dereferences it.
        this.viewModel = (SettingsViewModel) ViewModelProviders.of(requireActivity(), getVmFactory()).get(SettingsViewModel.class);

        // The toolbar's navigation icon dismisses the whole dialog fragment.
        getBinding().toolbar.setNavigationOnClickListener(v -> {
            this.dismiss();
        });

        getBinding().toolbar.setTitle(getString(R.string.settings_title));

        // Each call registers observers and listeners on the current binding, so they are created
        // again for every new view, and all of them need the binding and viewModel set above.
        observeBatteryOptimisation();
        observeSignalBeforeAlarmSwitch();
        setupTimeFormatInput();
        setupThemeInput();
        setupStreamTypeInput();
        observeAnimalAvatarsSwitch();
        observeVibrateSwitch();
        setupSourceLink();
        setupShareButton();
        setupPickerModeInput();
        setupFeedbackLink();
        setupBackButton();
    }

    @Override
    public void onStart() {
        super.onStart();

        // MATCH_PARENT for width and height, so the dialog window fills the screen. Dialog and
        // window are null-checked here, unlike in onViewCreated.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        SettingsViewModel settingsViewModel = this.viewModel;

        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            settingsViewModel = null;
        }

        // Runs on every resume, not just once, so the battery optimisation state is refreshed each
        // time the dialog comes back to the foreground.
        settingsViewModel.refreshBatteryOptimisation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model is kept because it belongs to the activity, so a recreated view binds
        // again to the same state.
        binding = null;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Passes the new instance to show with the fragment manager and the tag "SettingsDialog".
         * Code that looks it up by tag must use the same string.
         */
        public final SettingsTarget newInstance(FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            SettingsTarget settingsDialog = new SettingsTarget();
            // show commits the transaction instead of running it at once, so the returned fragment
            // has no view or viewModel yet when this method returns.
            settingsDialog.show(fragmentManager, "SettingsDialog");
            return settingsDialog;
        }

        public Companion(DefaultConstructorMarker marker) {
            // The marker argument is ignored and exists only to give this constructor a different
            // signature from the private one.
            this();
        }
    }
}
