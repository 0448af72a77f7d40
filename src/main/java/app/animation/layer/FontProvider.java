package app.animation.layer;

/**
 * The animatable value of a LayerConfig that holds the position.
 */
public class FontProvider {
}
