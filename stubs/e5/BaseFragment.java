// Stand-in for dagger.android.support.DaggerFragment (renamed e5.BaseFragment): injected when attached, through the
// nearest parent fragment / activity / application injector; injects its child fragments with its own injector
// (set by e5.g_2).
package e5;

import android.content.Context;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public abstract class BaseFragment extends androidx.fragment.app.Fragment implements HasAndroidInjector {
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
