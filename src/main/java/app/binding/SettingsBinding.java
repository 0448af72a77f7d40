/*
 * Binds the settings layout, a ScrollView root holding a toolbar, a back button, a title, four
 * SwitchMaterial toggles, four AutoCompleteTextView inputs each with a TextInputLayout, and
 * several TextView labels. inflate creates the layout unattached, optionally adds it to parent and
 * passes it to bind. bind checks twenty ids in a fixed, nested order, casting each one to its
 * expected class. It returns a binding only when all twenty are present, and the first null ends
 * in a NullPointerException that names that id.
 */
package app.binding;

import fp.oblanor.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class SettingsBinding {
    /**
     * Returned by getRoot. bind casts the root to ScrollView only after all twenty lookups
     * succeed, so a root of another class surfaces only when the layout is otherwise complete.
     */
    private final ScrollView rootView;

    /**
     * Filled from back_button, the first id bind checks. If it is absent, nothing else is looked
     * up.
     */
    public final ImageButton backButton;

    public final TextView titleText;

    /**
     * Filled from the notifySwitch id. The field name and the id differ, and only constructor
     * position links them.
     */
    public final SwitchMaterial enableBatteryOptimisationsCheckbox;

    public final TextView batteryOptimisationRationale;

    /**
     * Filled from emailLayout. It and emailInput are each looked up from the root, not one inside
     * the other.
     */
    public final TextInputLayout emailLayout;

    /**
     * Typed as AutoCompleteTextView, so the view under emailInput passes the cast if it is that
     * class or any subclass.
     */
    public final AutoCompleteTextView emailInput;

    public final SwitchMaterial autoSwitch;

    public final TextView autoLabel;

    public final TextView languageLabel;

    public final TextView timeLabel;

    /**
     * Looked up after the auto, language and time labels and before languageInput.
     */
    public final SwitchMaterial darkSwitch;

    public final AutoCompleteTextView languageInput;

    public final TextInputLayout languageLayout;

    public final TextView regionLabel;

    public final AutoCompleteTextView regionInput;

    public final TextInputLayout regionLayout;

    public final AutoCompleteTextView timeInput;

    public final TextInputLayout timeLayout;

    /**
     * Typed as the AppCompat Toolbar, so the view under the toolbar id must be that class or a
     * subclass. A platform android.widget.Toolbar would fail the cast.
     */
    public final Toolbar toolbar;

    /**
     * Filled from soundSwitch, the last id checked. If it is absent, that is reported only after
     * the other nineteen views were found.
     */
    public final SwitchMaterial soundSwitch;

    /**
     * The notifySwitch and notifyLabel parameters fill enableBatteryOptimisationsCheckbox and
     * batteryOptimisationRationale. Every other parameter shares its field's name, but bind still
     * relies only on slot order, so adding a parameter means updating the call in bind at the same
     * position.
     */
    private SettingsBinding(ScrollView rootView, ImageButton backButton, TextView titleText,
            SwitchMaterial notifySwitch, TextView notifyLabel, TextInputLayout emailLayout,
            AutoCompleteTextView emailInput, SwitchMaterial autoSwitch, TextView autoLabel,
            TextView languageLabel, TextView timeLabel, SwitchMaterial darkSwitch,
            AutoCompleteTextView languageInput, TextInputLayout languageLayout, TextView regionLabel,
            AutoCompleteTextView regionInput, TextInputLayout regionLayout,
            AutoCompleteTextView timeInput, TextInputLayout timeLayout, Toolbar toolbar,
            SwitchMaterial soundSwitch) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.enableBatteryOptimisationsCheckbox = notifySwitch;
        this.batteryOptimisationRationale = notifyLabel;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.autoSwitch = autoSwitch;
        this.autoLabel = autoLabel;
        this.languageLabel = languageLabel;
        this.timeLabel = timeLabel;
        this.darkSwitch = darkSwitch;
        this.languageInput = languageInput;
        this.languageLayout = languageLayout;
        this.regionLabel = regionLabel;
        this.regionInput = regionInput;
        this.regionLayout = regionLayout;
        this.timeInput = timeInput;
        this.timeLayout = timeLayout;
        this.toolbar = toolbar;
        this.soundSwitch = soundSwitch;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching applies parent's layout params.
        // attachToParent true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each lookup id is overwritten, so when the nested tests stop, id holds the view that
     * was missing. The labeled block lets every failing branch share one throw.
     */
    public static SettingsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back_button;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton != null) {
                id = R.id.title_text;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.notifySwitch;
                    // A view with this id but another class throws ClassCastException here, not
                    // the missing-view NullPointerException, and later ids are never checked.
                    SwitchMaterial notifySwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
                    if (notifySwitch != null) {
                        // The id notifyValue is stored in the field batteryOptimisationRationale. The same holds
                        // for the other "Value" ids below.
                        id = R.id.notifyValue;
                        TextView notifyValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (notifyValue != null) {
                            id = R.id.emailLayout;
                            // emailLayout is checked before emailInput, while language, region and
                            // time check their input before their layout. When both views of a
                            // pair are absent, this order decides which id is reported.
                            TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                            if (emailLayout != null) {
                                id = R.id.emailInput;
                                AutoCompleteTextView emailInput = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                                if (emailInput != null) {
                                    id = R.id.autoSwitch;
                                    SwitchMaterial autoSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
                                    if (autoSwitch != null) {
                                        id = R.id.autoValue;
                                        TextView autoValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (autoValue != null) {
                                            id = R.id.languageValue;
                                            // languageValue and timeValue are checked back to
                                            // back, well ahead of their inputs and layouts further
                                            // down.
                                            TextView languageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (languageValue != null) {
                                                id = R.id.timeValue;
                                                TextView timeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (timeValue != null) {
                                                    id = R.id.darkSwitch;
                                                    SwitchMaterial darkSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
                                                    if (darkSwitch != null) {
                                                        id = R.id.languageInput;
                                                        AutoCompleteTextView languageInput = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (languageInput != null) {
                                                            id = R.id.languageLayout;
                                                            TextInputLayout languageLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (languageLayout != null) {
                                                                id = R.id.regionValue;
                                                                // regionValue is checked after the language pair and
                                                                // before regionInput, unlike the other labels, which
                                                                // come earlier in the chain.
                                                                TextView regionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (regionValue != null) {
                                                                    id = R.id.regionInput;
                                                                    AutoCompleteTextView regionInput = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (regionInput != null) {
                                                                        id = R.id.regionLayout;
                                                                        TextInputLayout regionLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (regionLayout != null) {
                                                                            id = R.id.timeInput;
                                                                            AutoCompleteTextView timeInput = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (timeInput != null) {
                                                                                id = R.id.timeLayout;
                                                                                TextInputLayout timeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (timeLayout != null) {
                                                                                    id = R.id.toolbar;
                                                                                    // A toolbar that is absent is only detected after
                                                                                    // every input and layout has been found.
                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (toolbar != null) {
                                                                                        id = R.id.soundSwitch;
                                                                                        SwitchMaterial soundSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (soundSwitch != null) {
                                                                                            // Views go to fields by position: notifyValue,
                                                                                            // autoValue, languageValue, timeValue and
                                                                                            // regionValue become batteryOptimisationRationale, autoLabel,
                                                                                            // languageLabel, timeLabel and regionLabel. Any
                                                                                            // change to the constructor order must be mirrored
                                                                                            // here.
                                                                                            return new SettingsBinding((ScrollView) rootView, backButton, titleText, notifySwitch, notifyValue, emailLayout, emailInput, autoSwitch, autoValue, languageValue, timeValue, darkSwitch, languageInput, languageLayout, regionValue, regionInput, regionLayout, timeInput, timeLayout, toolbar, soundSwitch);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached whenever a nested test fails. For example, if darkSwitch is absent, id
            // equals darkSwitch and the ten views before it were already found.
            break missingId;
        }
        // getResourceName converts the int id into a package:type/entry string, so the message
        // names the view by its resource name rather than by a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
