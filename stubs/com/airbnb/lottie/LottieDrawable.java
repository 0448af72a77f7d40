// Stand-in for com.airbnb.lottie.LottieDrawable; only named as a parameter type.
package com.airbnb.lottie;

/**
 * Empty here; the real class is a Drawable.
 */
public class LottieDrawable {
}
