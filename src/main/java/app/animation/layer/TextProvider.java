package app.animation.layer;

/**
 * The animatable value of a LayerConfig that holds the scale.
 */
public class TextProvider {
}
