// Stand-in for com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener (obfuscated name Y4.PanelSlideListener).
package Y4;

import android.view.View;

public interface PanelSlideListener {
    /** slideOffset runs from 0 (collapsed) to 1 (expanded). */
    void onPanelSlide(View panel, float slideOffset);

    void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
}
