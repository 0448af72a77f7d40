// Stand-in for the tooltip library's tooltip class (obfuscated name R4.l_2; guessed skydoves Balloon): a PopupWindow holding a TextView.
package R4;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class l_2 {
    private final PopupWindow popup;
    private final TextView content;
    private final R4.a_2 arrow;

    l_2(Context context, int textRes, R4.a_2 arrow) {
        this.arrow = arrow;
        content = new TextView(context);
        if (textRes != 0) content.setText(textRes);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        content.setOnClickListener(v -> popup.dismiss());
    }

    /**
     * Shows the tooltip at anchor (the $default form: bit 2 of mask drops xOff, bit 4 drops yOff).
     * It is shown once the anchor is attached; with arrow END it sits before the anchor, centred
     * on it vertically, otherwise below it.
     */
    public static void G0(l_2 tooltip, View anchor, int xOff, int yOff, int mask, Object marker) {
        int x = (mask & 2) != 0 ? 0 : xOff;
        int y = (mask & 4) != 0 ? 0 : yOff;
        anchor.post(() -> tooltip.show(anchor, x, y));
    }

    private void show(View anchor, int x, int y) {
        if (popup.isShowing() || !anchor.isAttachedToWindow() || anchor.getWindowToken() == null) return;
        if (arrow == R4.a_2.END) {
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            x -= content.getMeasuredWidth();
            y -= (anchor.getHeight() + content.getMeasuredHeight()) / 2;
        }
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, at[0] + x, at[1] + anchor.getHeight() + y);
    }

    /** Builder(context). */
    public static class a_2 {
        private final Context context;
        private R4.a_2 arrow;
        private int textRes;

        public a_2(Context context) {
            this.context = context;
        }

        /** Arrow orientation. */
        public a_2 P0(R4.a_2 arrow) {
            this.arrow = arrow;
            return this;
        }

        /** Text from a string resource. */
        public a_2 r1(int textRes) {
            this.textRes = textRes;
            return this;
        }

        /** build. */
        public l_2 a() {
            return new l_2(context, textRes, arrow);
        }
    }
}
