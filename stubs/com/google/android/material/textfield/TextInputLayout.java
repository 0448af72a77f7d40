// Stand-in for com.google.android.material.textfield.TextInputLayout: a vertical LinearLayout around its text field.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only lays children out; the library also shows its own hint as a floating label over the
        // EditText, so an android:hint set on this layout appears nowhere.
        setOrientation(VERTICAL);
    }
}
