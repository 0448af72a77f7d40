// Stand-in for androidx.lifecycle.LifecycleOwner. androidx.lifecycle.o_2 (the obfuscated name) extends it.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
