/*
 * Shows a days, hours, minutes and seconds picker and keeps it in step with a RecordViewModel
 * owned by the hosting activity, so other fragments of that activity share the same instance.
 * Scrolls flow out through onPickerValuesChanged, while view-model events and states flow back
 * into the picker's values, labels, visibility and value lists. Text sizes are set from screen
 * height when the view is created, and scroll friction comes from AppConfig on every resume.
 * Picker fields are cached in onCreateView and used by later callbacks.
 */
package fp.oblanor.screen.record;

import fp.oblanor.R;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import app.binding.ScrollHmsBinding;

import app.picker.PickerUiModel;
import app.picker.RecordViewModel;

import app.ui.ViewUtils;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import dagger.android.support.DaggerFragment;

import fp.oblanor.screen.scrollhms.NumberPickerView;


import java.util.Objects;

import config.AppConfig;

import timber.log.Timber;

import app.model.PickerValues;

import kotlin.Lazy;
import kotlin.Unit;

public final class TimeFragment extends DaggerFragment {

    /**
     * Read in onResume through getConfig, so it must be set before the fragment first resumes.
     */
    public AppConfig config;
    private ScrollHmsBinding binding;
    /**
     * Resolved on first getValue. Store, extras and factory all come from fragment.requireActivity(). The
     * extras producer is null, so the fallback extras are always used.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(RecordViewModel.class), new ViewModelStoreSupplier(this),
            new CreationExtrasSupplier(null, this), new FactorySupplier(this));
    /**
     * Cached from the binding in onCreateView and not cleared in onDestroyView, so they hold the
     * last view's pickers until the next onCreateView.
     */
    private NumberPickerView pickerSeconds;
    private NumberPickerView pickerMinutes;
    private NumberPickerView pickerHours;
    private NumberPickerView pickerDays;

    /**
     * Throws NullPointerException whenever binding is unset, that is before onCreateView assigns it or after
     * onDestroyView clears it.
     */
    private ScrollHmsBinding requireBinding() {
        return Objects.requireNonNull(binding);
    }

    private RecordViewModel requireViewModel() {
        return (RecordViewModel) viewModel.getValue();
    }

    public final AppConfig getConfig() {
        return config;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Assigned first because every requireBinding call below throws while binding is null.
        binding = ScrollHmsBinding.inflate(inflater, container, false);

        pickerSeconds = requireBinding().timePicker.getPickerSeconds();
        pickerMinutes = requireBinding().timePicker.getPickerMinutes();
        pickerHours = requireBinding().timePicker.getPickerHours();
        pickerDays = requireBinding().timePicker.getPickerDays();

        // Must follow the picker assignments, since applyTextSizes reads the cached picker fields.
        applyTextSizes();
        bindClickListeners();

        return requireBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each change reports all four columns together, boxed as Numbers and unboxed to ints for
        // PickerValues.
        requireBinding().timePicker.setOnValuesChangedListener((days, hours, minutes, seconds) -> {

            requireViewModel().onPickerValuesChanged(new PickerValues(((Number) days).intValue(),
                    ((Number) hours).intValue(), ((Number) minutes).intValue(), ((Number) seconds).intValue()));
            return Unit.INSTANCE;
        });

        observeViewModel();

        // Long clicks use the view model's default argument
        requireBinding().timePicker.getPickerDays().setOnLongClickPickerListener(() ->

                RecordViewModel.openDaysPicker$default(requireViewModel(), false, 1, null));

        requireBinding().timePicker.getPickerHours().setOnLongClickPickerListener(() ->

                RecordViewModel.openTimePicker$default(requireViewModel(), false, 1, null));

        requireBinding().timePicker.getPickerMinutes().setOnLongClickPickerListener(() ->

                RecordViewModel.openTimePicker$default(requireViewModel(), false, 1, null));
    }

    private void observeViewModel() {

        // Holds the last picker values so the ui state can restore the selection
        Ref.ObjectRef selectedValues = new Ref.ObjectRef();

        // Stores the values before applying them, so a later ui-state render can reselect the same
        // days and hours.
        ViewUtils.observe(this, requireViewModel().getPickerValuesEvent(), values -> {

            PickerValues pickerValues = (PickerValues) values;
            selectedValues.element = pickerValues;

            requireBinding().timePicker.setPickerValues(pickerValues.getDays(), pickerValues.getHours(),
                    pickerValues.getMinutes(), pickerValues.getSeconds());
            return Unit.INSTANCE;
        });

        ViewUtils.observe(this, requireViewModel().getPickerUiState(), state -> {

            // Until a picker-values event has arrived, element is null and renderState falls back
            // to 0 for days and hours.
            renderState((PickerUiModel) state, (PickerValues) selectedValues.element);
            return Unit.INSTANCE;
        });

        ViewUtils.observe(this, requireViewModel().getDayTopTextState(), value -> {

            requireBinding().timePicker.setDayTopText((String) value);
            return Unit.INSTANCE;
        });

        ViewUtils.observe(this, requireViewModel().getHoursCenterTextState(), value -> {

            requireBinding().timePicker.setHoursCenterText((String) value);
            return Unit.INSTANCE;
        });

        ViewUtils.observe(this, requireViewModel().getDayCenterTextState(), value -> {

            requireBinding().timePicker.setDayCenterText((String) value);
            return Unit.INSTANCE;
        });

        ViewUtils.observe(this, requireViewModel().getHoursSwitchVisibilityState(), visible -> {

            ViewUtils.setVisible(requireBinding().timePicker.getHoursSwitchModeButton(), (Boolean) visible);
            return Unit.INSTANCE;
        });

        ViewUtils.observe(this, requireViewModel().getSwipeAdviceVisibilityState(), visible -> {

            ViewUtils.setVisible(requireBinding().loadingAnimation, (Boolean) visible);
            return Unit.INSTANCE;
        });
    }

    /**
     * Reapplies every label and visibility from one state object, then replaces the day and hour
     * value lists and reselects the last known values.
     */
    private void renderState(PickerUiModel state, PickerValues values) {

        requireBinding().timePicker.setDayTopText(state.getDaysTopText());

        requireBinding().timePicker.setDayCenterText(state.getDaysCenterText());

        requireBinding().timePicker.setHoursTopText(state.getHoursTopText());

        requireBinding().timePicker.setHoursCenterText(state.getHoursCenterText());

        requireBinding().timePicker.setMinutesTopText(state.getMinutesTopText());

        requireBinding().timePicker.setMinutesCenterText(state.getMinutesCenterText());

        requireBinding().timePicker.setDaysVisibility(state.isDaysVisible());

        // Hours auto-wrapping follows day visibility rather than a state field of its own.
        requireBinding().timePicker.setHoursAutoWrapping(state.isDaysVisible());

        requireBinding().timePicker.setSecondsVisibility(state.isSecondsVisible());

        requireBinding().timePicker.setMinutesTextLayoutWeight(state.isSecondsVisible());

        ViewUtils.setVisible(requireBinding().timePicker.getColonDividerSeconds(), state.isSecondsVisible());

        ViewUtils.setVisible(requireBinding().timePicker.getColonDividerHours(), state.isShowHoursColon());

        // Worked case: last values with days=2 pass 2 as the selection; before any values event, 0
        // is passed.
        pickerDays.setDisplayedValues(
                state.getDayValues().toArray(new String[0]), values != null ? values.getDays() : 0, false);

        pickerHours.setDisplayedValues(
                state.getHourValues().toArray(new String[0]), values != null ? values.getHours() : 0, false);

        // Logs the hours picker's value after its value list has been replaced.
        Timber.d("Value set " + pickerHours.getValue());

    }

    @Override
    public void onResume() {
        super.onResume();

        // Friction is reapplied, from the current config value, each time onResume runs.
        applyFriction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so the destroyed view's binding is not held; requireBinding throws until
        // onCreateView runs again.
        binding = null;
    }

    private void applyTextSizes() {

        float selectedRatio = ResourcesCompat.getFloat(getResources(), R.dimen.picker_selected_text_ratio);
        float normalRatio = ResourcesCompat.getFloat(getResources(), R.dimen.picker_normal_text_ratio);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Height in dp: 2400 px at density 3.0 gives 800.
        float screenHeight = metrics.heightPixels / metrics.density;
        // Text grows with the screen height, scaled against a 900dp reference
        int selectedSize = ViewUtils.dp((int) (screenHeight * selectedRatio * (screenHeight / 900)));
        // Derived from the size returned by ViewUtils.dp and truncated, e.g. 60 with ratio 0.75
        // gives 45.
        int normalSize = (int) (selectedSize * normalRatio);

        pickerDays.setSelectedTextSize(selectedSize);
        pickerDays.setNormalTextSize(normalSize);
        pickerMinutes.setSelectedTextSize(selectedSize);
        pickerMinutes.setNormalTextSize(normalSize);
        pickerHours.setSelectedTextSize(selectedSize);
        pickerHours.setNormalTextSize(normalSize);
        pickerSeconds.setSelectedTextSize(selectedSize);
        pickerSeconds.setNormalTextSize(normalSize);

        // The colons use the normal size converted through ViewUtils.toSp, since
        // TextView.setTextSize with one argument takes sp.
        requireBinding().timePicker.getColonDividerHours().setTextSize(ViewUtils.toSp(normalSize));
        requireBinding().timePicker.getColonDividerSeconds().setTextSize(ViewUtils.toSp(normalSize));

    }

    private void bindClickListeners() {

        requireBinding().timePicker.getHoursSwitchModeButton().setOnClickListener(view ->

                requireViewModel().onTimerClick());

        // Only the days label passes true to openDaysPicker; the hours, seconds and minutes labels
        // use the default-argument call, where mask 1 makes the view model's default replace the
        // passed false.
        requireBinding().timePicker.getTextDays().setOnClickListener(view ->

                requireViewModel().openDaysPicker(true));

        requireBinding().timePicker.getTextHours().setOnClickListener(view ->

                RecordViewModel.openTimePicker$default(requireViewModel(), false, 1, null));

        requireBinding().timePicker.getTextSeconds().setOnClickListener(view ->

                RecordViewModel.openTimePicker$default(requireViewModel(), false, 1, null));

        requireBinding().timePicker.getTextMinutes().setOnClickListener(view ->

                RecordViewModel.openTimePicker$default(requireViewModel(), false, 1, null));
    }

    /**
     * Uses the picker fields cached in onCreateView, so a view must have been created at least
     * once.
     */
    private void applyFriction() {

        float friction = getConfig().getFriction();

        pickerMinutes.setFriction(friction);

        pickerHours.setFriction(friction);

        // The seconds picker gets no friction here; days get two thirds of the value, e.g. 0.015
        // becomes 0.01.
        pickerDays.setFriction(friction / 1.5F);

    }

}
