// Stand-in for io.reactivex.functions.Consumer (obfuscated name X5.e_2).
package X5;

import io.reactivex.functions.Consumer;

public interface e_2<T> extends Consumer<T> {
}
