// Stand-in for io.reactivex.SingleSource (obfuscated name S5.z_2); S5.v_2 implements it.
package S5;

import io.reactivex.SingleSource;

public interface z_2<T> extends SingleSource<T> {
}
