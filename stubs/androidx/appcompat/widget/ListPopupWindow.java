// Stand-in for androidx.appcompat.widget.ListPopupWindow: the framework ListPopupWindow (setSoftInputMode,
// setContentWidth, setAdapter, setAnchorView, setOnItemClickListener, show, dismiss).
package androidx.appcompat.widget;

import android.content.Context;

public class ListPopupWindow extends android.widget.ListPopupWindow {
    public ListPopupWindow(Context context) {
        super(context);
    }
}
