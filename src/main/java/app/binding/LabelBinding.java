/*
 * Wraps a layout whose root is itself one TextView, which is exposed both by getRoot and as
 * labelText.
 */
package app.binding;

import fp.oblanor.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class LabelBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView labelText;

    private LabelBinding(@NonNull TextView rootView, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching applies parent's layout params.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would yield a binding
        // holding two nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView labelViewText = (TextView) rootView;

        // rootView and labelText receive the same object.
        return new LabelBinding((TextView) rootView, labelViewText);
    }
}
