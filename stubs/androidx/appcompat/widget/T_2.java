// Stand-in for androidx.appcompat.widget.ListPopupWindow (obfuscated name androidx.appcompat.widget.T_2): the
// framework ListPopupWindow. R = setSoftInputMode, F = setContentWidth, p = setAdapter, D = setAnchorView,
// L = setOnItemClickListener, a = show.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

public class T_2 extends ListPopupWindow {
    public T_2(Context context) {
        super(context);
    }

    /** setSoftInputMode */
    public void R(int mode) {
        setSoftInputMode(mode);
    }

    /** setContentWidth */
    public void F(int width) {
        setContentWidth(width);
    }

    /** setAdapter */
    public void p(ListAdapter adapter) {
        setAdapter(adapter);
    }

    /** setAnchorView */
    public void D(View anchor) {
        setAnchorView(anchor);
    }

    /** setOnItemClickListener */
    public void L(AdapterView.OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    /** show */
    public void a() {
        show();
    }
}
