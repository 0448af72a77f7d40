package app.animation.layer;

/**
 * The animatable value of a LayerConfig that holds the opacity.
 */
public class PickerFactory {
}
