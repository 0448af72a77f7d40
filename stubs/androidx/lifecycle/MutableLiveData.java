// Stand-in for androidx.lifecycle.MutableLiveData: LiveData whose setValue/postValue are public. Both setters set at
// once on the main thread and post from any other thread.
package androidx.lifecycle;

import android.os.Looper;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        super(value);
    }

    /**
     * The library's setValue throws off the main thread instead of posting, and its postValue
     * always posts.
     */
    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            super.postValue(value);
        }
    }

    @Override
    public void postValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            super.postValue(value);
        }
    }
}
