// Stand-in for com.google.android.material.shape.Shapeable.
package com.google.android.material.shape;

/**
 * The library's interface also declares getShapeAppearanceModel; this one has only the setter.
 */
public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
