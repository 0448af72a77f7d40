// Stand-in for androidx.constraintlayout.widget.Group: an empty view whose visibility is passed on to the sibling views it names (constraint_referenced_ids: view id names separated by commas).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

public class Group extends View {
    private int[] referencedIds = new int[0];

    public Group(Context context) {
        this(context, null);
    }

    public Group(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Group(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("constraint_referenced_ids".equals(attrs.getAttributeName(i))) {
                    referencedIds = resolveIds(attrs.getAttributeValue(i));
                }
            }
        }
    }

    private int[] resolveIds(String names) {
        if (names == null || names.trim().isEmpty()) {
            return new int[0];
        }
        String[] parts = names.split(",");
        int[] ids = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String name = parts[i].trim();
            if (name.startsWith("@+id/") || name.startsWith("@id/")) {
                name = name.substring(name.indexOf('/') + 1);
            }
            ids[i] = getResources().getIdentifier(name, "id", getContext().getPackageName());
        }
        return ids;
    }

    public void setReferencedIds(int[] ids) {
        referencedIds = ids.clone();
        applyVisibility();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyVisibility();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyVisibility();
    }

    private void applyVisibility() {
        ViewParent parent = getParent();
        // Any parent view will do here, whereas ConstraintLayout's Group passes its visibility on
        // only when its parent is a ConstraintLayout.
        if (!(parent instanceof View) || referencedIds == null) {
            return;
        }
        for (int id : referencedIds) {
            View view = id == 0 ? null : ((View) parent).findViewById(id);
            if (view != null && view != this) {
                view.setVisibility(getVisibility());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
