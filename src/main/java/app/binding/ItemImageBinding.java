/*
 * Holds typed references to an icon and two text views from the item_image layout. inflate adds
 * that layout straight into a required parent and then binds against the parent. bind finds each
 * child by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent.
 */
package app.binding;

import fp.oblanor.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ItemImageBinding {
    /**
     * This is the view given to bind, so after inflate it is the parent itself and not a separate
     * inflated root.
     */
    private final View rootView;

    public final ImageView icon;

    public final TextView label;

    public final TextView title;

    private ItemImageBinding(View rootView, ImageView icon, TextView label,
            TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.title = title;
    }

    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the new views can be found as parent's
        // children.
        inflater.inflate(R.layout.item_image, parent);
        return bind(parent);
    }

    public static ItemImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image_thumbnail;
            ImageView imageThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageThumbnail != null) {
                id = R.id.item_text;
                TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (itemText != null) {
                    id = R.id.sub_item_text;
                    TextView subItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subItemText != null) {
                        return new ItemImageBinding(rootView, imageThumbnail, itemText, subItemText);
                    }
                }
            }
            // Reached on any null. For example, with image_thumbnail found but item_text absent,
            // id is item_text.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
