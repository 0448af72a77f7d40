// Stand-in for Lottie's com.airbnb.lottie.model.layer.BaseLayer; only named as a parameter type.
package com.airbnb.lottie.model.layer;

/**
 * Empty here; the real layer draws content.
 */
public abstract class BaseLayer {
}
