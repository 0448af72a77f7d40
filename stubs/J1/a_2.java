// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (obfuscated name J1.a_2; a_3 = Empty, a_3.b = its
// INSTANCE). Values by key, handed to ViewModelProvider.Factory.create.
package J1;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class a_2 {
    protected final Map<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    /** CreationExtras.Empty */
    public static final class a_3 extends CreationExtras {
        public static final a_3 b = new a_3();

        private a_3() {
        }
    }
}
