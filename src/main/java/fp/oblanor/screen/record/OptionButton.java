/*
 * A ConstraintLayout that inflates an icon-and-text item into itself and takes its icon and label
 * from the OptionButton styleable attributes set in layout XML; setText later swaps the icon for a
 * text title.
 */
package fp.oblanor.screen.record;

import fp.oblanor.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;


import app.binding.ItemImageBinding;

public final class OptionButton extends ConstraintLayout {
    private final ItemImageBinding binding;

    public OptionButton(Context context, AttributeSet attrs) {
        // Mask 4 makes the marker constructor replace defStyleAttr with 0, while attrs passes
        // through because bit 2 is not set.
        this(context, attrs, 0, 4, null);
    }

    public final ItemImageBinding getBinding() {
        return binding;
    }

    public OptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater =
                LayoutInflater.from(context);

        binding = ItemImageBinding.inflate(inflater, this);

        setBackground(ContextCompat.getDrawable(context, R.drawable.option_background));

        TypedArray attributes =
                context.obtainStyledAttributes(attrs, R.styleable.OptionButton);

        binding.icon.setImageDrawable(attributes.getDrawable(R.styleable.OptionButton_icon));

        binding.label.setText(attributes.getText(R.styleable.OptionButton_title));

        // Releases the TypedArray; it must come after both reads, since the array cannot be used
        // once recycled.
        attributes.recycle();
    }

    public OptionButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Null or empty text shows the icon and removes the title from layout; any other text hides
     * the icon and shows the title with that text.
     */
    public final void setText(String text) {

        if (text == null || text.length() == 0) {

            ViewUtils.show(binding.icon);

            ViewUtils.gone(binding.title);

        } else {

            ViewUtils.hide(binding.icon);

            ViewUtils.show(binding.title);

            binding.title.setText(text);
        }
    }

}
