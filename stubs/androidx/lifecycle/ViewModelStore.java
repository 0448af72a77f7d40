// Stand-in for androidx.lifecycle.ViewModelStore (real name); all behaviour is in V_2, the obfuscated name.
package androidx.lifecycle;

public class ViewModelStore extends V_2 {
}
