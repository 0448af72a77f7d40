// Stand-in for com.google.android.material.shape.ShapeAppearanceModel: the corner radius of a shape, in pixels.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
    final float cornerSize;

    public ShapeAppearanceModel() {
        this(0f);
    }

    /**
     * The library has no such constructor; its model is made through
     * ShapeAppearanceModel.builder() with per-corner settings.
     */
    public ShapeAppearanceModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
