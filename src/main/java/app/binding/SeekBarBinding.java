/*
 * Binds the seek_bar layout, a ConstraintLayout holding a value label and a DiscreteSeekBar.
 * inflate inflates it unattached, optionally adds it to parent and calls bind. bind requires both
 * children and reports the first missing one in a NullPointerException.
 */
package app.binding;

import fp.oblanor.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import androidx.viewbinding.ViewBindings;

public final class SeekBarBinding {
    private final ConstraintLayout rootView;

    public final TextView valueText;

    /**
     * Filled from discrete_seek_bar. The cast needs that view to be a DiscreteSeekBar or a
     * subclass.
     */
    public final DiscreteSeekBar seekBar;

    private SeekBarBinding(ConstraintLayout rootView, TextView valueText, DiscreteSeekBar seekBar) {
        this.rootView = rootView;
        this.valueText = valueText;
        this.seekBar = seekBar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SeekBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching applies parent's layout params. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.seek_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeekBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.value_text;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText != null) {
                id = R.id.discrete_seek_bar;
                DiscreteSeekBar seekBar = (DiscreteSeekBar) ViewBindings.findChildViewById(rootView, id);
                if (seekBar != null) {
                    return new SeekBarBinding((ConstraintLayout) rootView, valueText, seekBar);
                }
            }
            // value_text is checked first, so if both views are absent only value_text is named.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
