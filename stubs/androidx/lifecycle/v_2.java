// Stand-in for androidx.lifecycle.MutableLiveData (obfuscated name androidx.lifecycle.v_2; e = getValue,
// n = setValue, l = postValue). Both setters set at once on the main thread and post from any other thread.
package androidx.lifecycle;

public class v_2<T> extends MutableLiveData<T> {
    public v_2() {
    }

    public v_2(T value) {
        super(value);
    }

    /** getValue */
    public T e() {
        return getValue();
    }

    /** setValue */
    public void n(T value) {
        setOrPost(value);
    }

    /** postValue */
    public void l(T value) {
        setOrPost(value);
    }
}
