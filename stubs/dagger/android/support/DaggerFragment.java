// Stand-in for dagger.android.support.DaggerFragment: injected when attached, through the nearest parent fragment /
// activity / application injector; injects its child fragments with its own injector (set by
// DaggerFragment_MembersInjector).
package dagger.android.support;

import android.content.Context;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public abstract class DaggerFragment extends androidx.fragment.app.Fragment implements HasAndroidInjector {
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
