// Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras: the CreationExtras that activities and fragments
// hand out as their defaults.
package androidx.lifecycle.viewmodel;

public class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras() {
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
