// Stand-in for org.reactivestreams.Publisher (obfuscated name j7.a_2); S5.f_2 implements it.
package j7;

import org.reactivestreams.Publisher;

public interface a_2<T> extends Publisher<T> {
}
