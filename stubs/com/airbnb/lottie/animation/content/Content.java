// Stand-in for Lottie's com.airbnb.lottie.animation.content.Content; only named as a return type.
package com.airbnb.lottie.animation.content;

/**
 * Empty here; the real Content declares getName and setContents.
 */
public interface Content {
}
