/*
 * Connects four NumberPickerView wheels to a ScrollHmsHandler and acts as its callback. Every
 * settled change and every in-scroll change on a wheel sends the current wheel positions to the
 * handler. The handler calls back here to step or set wheels and to switch wrapping, then calls
 * onValues, which passes the result to the optional Function4 listener. The seconds wheel holds
 * tens of seconds, while setValues and the listener use whole seconds.
 */
package fp.oblanor.screen.scrollhms;

import kotlin.jvm.functions.Function4;

public final class ScrollHmsPresenter implements ScrollHmsHandler.HmsCallback {
    private final NumberPickerView daysPicker;
    private final NumberPickerView hoursPicker;
    private final ScrollHmsHandler handler;
    /**
     * Optional receiver of days, hours, minutes and seconds in whole seconds; while it is null,
     * results are dropped.
     */
    private Function4 listener;
    private final NumberPickerView minutesPicker;
    private final NumberPickerView secondsPicker;

    public final void setListener(Function4 listener) {
        this.listener = listener;
    }

    /**
     * Seconds go through integer division by 10, so 45 puts the wheel at 4 and is reported as 40.
     */
    public final void setValues(int days, int hours, int minutes, int secondsValue) {
        // Reset comes first so the new values are not compared with the old snapshot. Otherwise a
        // jump from minute 59 to minute 0 would be read as a rollover and add an hour.
        this.handler.reset();
        this.daysPicker.stopScrolling();
        this.hoursPicker.stopScrolling();
        this.minutesPicker.stopScrolling();
        this.secondsPicker.stopScrolling();
        this.daysPicker.setValue(days);
        this.hoursPicker.setValue(hours);
        this.minutesPicker.setValue(minutes);
        this.secondsPicker.setValue(secondsValue / 10);
        // Calls the handler directly, so wrapping and the listener update even when the wheels
        // send no event.
        this.handler.onValuesChanged(days, hours, minutes, secondsValue / 10);
    }

    /**
     * Used by the handler when a day carry or borrow also moves the hours wheel to 0 or 23.
     */
    @Override // fp.oblanor.screen.scrollhms.ScrollHmsHandler.HmsCallback
    public void setHours(int hours) {
        this.hoursPicker.setValue(hours);
    }

    @Override // fp.oblanor.screen.scrollhms.ScrollHmsHandler.HmsCallback
    public void decrementHours() {
        // Steps from the wheel's own current value, not from the values the handler was given.
        this.hoursPicker.setValue(this.hoursPicker.getValue() - 1);
    }

    @Override // fp.oblanor.screen.scrollhms.ScrollHmsHandler.HmsCallback
    public void decrementMinutes() {
        this.minutesPicker.setValue(this.minutesPicker.getValue() - 1);
    }

    @Override // fp.oblanor.screen.scrollhms.ScrollHmsHandler.HmsCallback
    public void onValues(int days, int hours, int minutes, int seconds) {
        // Read into a local once, so the null check and the call use the same listener.
        Function4 currentListener = this.listener;
        if (currentListener != null) {
            currentListener.invoke(days, hours, minutes, seconds);
        }
    }

    @Override // fp.oblanor.screen.scrollhms.ScrollHmsHandler.HmsCallback
    public void decrementDays() {
        this.daysPicker.setValue(this.daysPicker.getValue() - 1);
    }

    @Override // fp.oblanor.screen.scrollhms.ScrollHmsHandler.HmsCallback
    public void incrementDays() {
        this.daysPicker.setValue(this.daysPicker.getValue() + 1);
    }

    @Override // fp.oblanor.screen.scrollhms.ScrollHmsHandler.HmsCallback
    public void incrementMinutes() {
        this.minutesPicker.setValue(this.minutesPicker.getValue() + 1);
    }

    @Override // fp.oblanor.screen.scrollhms.ScrollHmsHandler.HmsCallback
    public void setHoursWrap(boolean wrap) {
        this.hoursPicker.setWrapSelectorWheel(wrap);
    }

    @Override // fp.oblanor.screen.scrollhms.ScrollHmsHandler.HmsCallback
    public void setMinutesWrap(boolean wrap) {
        this.minutesPicker.setWrapSelectorWheel(wrap);
    }

    @Override // fp.oblanor.screen.scrollhms.ScrollHmsHandler.HmsCallback
    public void incrementHours() {
        this.hoursPicker.setValue(this.hoursPicker.getValue() + 1);
    }

    @Override // fp.oblanor.screen.scrollhms.ScrollHmsHandler.HmsCallback
    public void setSecondsWrap(boolean wrap) {
        this.secondsPicker.setWrapSelectorWheel(wrap);
    }

    /**
     * Takes effect on the next value change, when the handler next decides on hours wrapping.
     */
    public final void setWrapAllowed(boolean allowed) {
        this.handler.setWrapEnabled(allowed);
    }

    /**
     * Each wheel gets two listeners. Settled changes read all four wheels, while in-scroll changes
     * use the reported newVal for the moving wheel and the current positions of the other three.
     */
    private final void bindPickers() {
        this.secondsPicker.setOnValueChangedListener((view, oldVal, newVal) -> onSecondsValueChanged(this, view, oldVal, newVal));
        this.hoursPicker.setOnValueChangedListener((view, oldVal, newVal) -> onHoursValueChanged(this, view, oldVal, newVal));
        this.minutesPicker.setOnValueChangedListener((view, oldVal, newVal) -> onMinutesValueChanged(this, view, oldVal, newVal));
        this.daysPicker.setOnValueChangedListener((view, oldVal, newVal) -> onDaysValueChanged(this, view, oldVal, newVal));
        this.daysPicker.setOnValueChangeListenerInScrolling((view, oldVal, newVal) -> onDaysScrolled(this, view, oldVal, newVal));
        this.hoursPicker.setOnValueChangeListenerInScrolling((view, oldVal, newVal) -> onHoursScrolled(this, view, oldVal, newVal));
        this.minutesPicker.setOnValueChangeListenerInScrolling((view, oldVal, newVal) -> onMinutesScrolled(this, view, oldVal, newVal));
        this.secondsPicker.setOnValueChangeListenerInScrolling((view, oldVal, newVal) -> onSecondsScrolled(this, view, oldVal, newVal));
    }

    /**
     * The event's old and new values are ignored; all four wheel positions are read.
     */
    private static final void onSecondsValueChanged(ScrollHmsPresenter presenter, NumberPickerView picker, int oldVal, int newVal) {
        dispatchValues(presenter, presenter.daysPicker.getValue(), presenter.hoursPicker.getValue(), presenter.minutesPicker.getValue(), presenter.secondsPicker.getValue());
    }

    private static final void onHoursValueChanged(ScrollHmsPresenter presenter, NumberPickerView picker, int oldVal, int newVal) {
        dispatchValues(presenter, presenter.daysPicker.getValue(), presenter.hoursPicker.getValue(), presenter.minutesPicker.getValue(), presenter.secondsPicker.getValue());
    }

    private static final void onMinutesValueChanged(ScrollHmsPresenter presenter, NumberPickerView picker, int oldVal, int newVal) {
        dispatchValues(presenter, presenter.daysPicker.getValue(), presenter.hoursPicker.getValue(), presenter.minutesPicker.getValue(), presenter.secondsPicker.getValue());
    }

    private static final void onDaysValueChanged(ScrollHmsPresenter presenter, NumberPickerView picker, int oldVal, int newVal) {
        dispatchValues(presenter, presenter.daysPicker.getValue(), presenter.hoursPicker.getValue(), presenter.minutesPicker.getValue(), presenter.secondsPicker.getValue());
    }

    /**
     * While the days wheel is scrolling, newVal stands in for its position; the other wheels are
     * read as they are.
     */
    private static final void onDaysScrolled(ScrollHmsPresenter presenter, NumberPickerView view, int oldVal, int newVal) {
        dispatchValues(presenter, newVal, presenter.hoursPicker.getValue(), presenter.minutesPicker.getValue(), presenter.secondsPicker.getValue());
    }

    private static final void onHoursScrolled(ScrollHmsPresenter presenter, NumberPickerView view, int oldVal, int newVal) {
        dispatchValues(presenter, presenter.daysPicker.getValue(), newVal, presenter.minutesPicker.getValue(), presenter.secondsPicker.getValue());
    }

    private static final void onMinutesScrolled(ScrollHmsPresenter presenter, NumberPickerView view, int oldVal, int newVal) {
        dispatchValues(presenter, presenter.daysPicker.getValue(), presenter.hoursPicker.getValue(), newVal, presenter.secondsPicker.getValue());
    }

    private static final void onSecondsScrolled(ScrollHmsPresenter presenter, NumberPickerView view, int oldVal, int newVal) {
        dispatchValues(presenter, presenter.daysPicker.getValue(), presenter.hoursPicker.getValue(), presenter.minutesPicker.getValue(), newVal);
    }

    /**
     * The seconds argument is the wheel position in tens, which the handler multiplies by 10.
     */
    private static final void dispatchValues(ScrollHmsPresenter presenter, int days, int hours, int minutes, int secondsValue) {
        presenter.handler.onValuesChanged(days, hours, minutes, secondsValue);
    }

    public ScrollHmsPresenter(NumberPickerView pickerDays, NumberPickerView pickerHours, NumberPickerView pickerMinutes, NumberPickerView pickerSeconds) {
        this.daysPicker = pickerDays;
        this.hoursPicker = pickerHours;
        this.minutesPicker = pickerMinutes;
        this.secondsPicker = pickerSeconds;
        // The handler gets this presenter as its callback. The listeners are bound only after all
        // four picker fields are set, since they read those fields.
        this.handler = new ScrollHmsHandler(this);
        bindPickers();
    }
}
