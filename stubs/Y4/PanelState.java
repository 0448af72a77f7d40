// Stand-in for com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState (obfuscated name Y4.PanelState).
package Y4;

public enum PanelState {
    EXPANDED,
    COLLAPSED,
    HIDDEN,
    DRAGGING
}
