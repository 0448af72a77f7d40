// Stand-in for dagger.android.support.DaggerAppCompatDialogFragment (obfuscated name e5.d_2): a DialogFragment
// injected when attached, like e5.BaseFragment; its own injector is set by e5.e_2.
package e5;

import android.content.Context;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public abstract class d_2 extends androidx.fragment.app.DialogFragment implements HasAndroidInjector {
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
