// Stand-in for io.reactivex.CompletableSource (obfuscated name S5.d_2); extends the real interface.
// Lambdas written for it receive the observer as an S5.c_2.
package S5;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public interface d_2 extends CompletableSource {

    void a(c_2 observer);

    @Override
    default void subscribe(CompletableObserver observer) {
        a(c_2.wrap(observer));
    }
}
