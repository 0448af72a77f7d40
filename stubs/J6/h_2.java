// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (obfuscated name J6.h_2). The real one is a final class with no
// instances; callers only pass null for it, so this is a plain marker type.
package J6;

public final class h_2 {
    private h_2() {
    }
}
