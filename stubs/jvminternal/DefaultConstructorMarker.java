// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (invented package jvminternal). The real one is a final class with no
// instances; callers only pass null for it, so this is a plain marker type.
package jvminternal;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
