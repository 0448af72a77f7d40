// Stand-in for com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener as the Kotlin files import it (app.panel.PanelListener); one interface, Y4.PanelSlideListener.
package app.panel

typealias PanelListener = Y4.PanelSlideListener
