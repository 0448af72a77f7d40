// Stand-in for io.reactivex.ObservableSource (obfuscated name S5.s_2); S5.p_2 implements it.
package S5;

import io.reactivex.ObservableSource;

public interface s_2<T> extends ObservableSource<T> {
}
