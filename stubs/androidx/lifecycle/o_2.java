// Stand-in for androidx.lifecycle.LifecycleOwner (obfuscated name androidx.lifecycle.o_2). Every owner in the
// stubs implements this one, so a value typed o_2 is also a LifecycleOwner.
package androidx.lifecycle;

public interface o_2 extends LifecycleOwner {
}
