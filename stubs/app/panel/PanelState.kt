// Stand-in for com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState as the Kotlin files import it (app.panel.PanelState); one class, Y4.PanelState.
package app.panel

typealias PanelState = Y4.PanelState
