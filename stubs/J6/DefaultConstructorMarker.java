// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (renamed J6.DefaultConstructorMarker). The real one is a final class with no
// instances; callers only pass null for it, so this is a plain marker type.
package J6;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
