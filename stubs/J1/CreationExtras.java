// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (partly renamed J1.CreationExtras; the mutable kind).
// Extends J1.a_2, so the extras owners hand out are both types.
package J1;

public class CreationExtras extends a_2 {
    public CreationExtras() {
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
