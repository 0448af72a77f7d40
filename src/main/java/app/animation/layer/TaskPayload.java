package app.animation.layer;

/**
 * The animatable value of a LayerConfig that holds a float part (rotation, skew, skew angle, start and end opacity).
 */
public class TaskPayload {
}
