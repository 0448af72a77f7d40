// Stand-in for com.airbnb.lottie.LottieDrawable (obfuscated name com.airbnb.lottie.a_2); only named as a parameter type.
package com.airbnb.lottie;

public class a_2 {
}
