package app.animation.layer;

/**
 * The animatable value of a LayerConfig that holds the anchor point.
 */
public class TimeRequest {
}
