// Stand-in for dagger.android.support.DaggerAppCompatDialogFragment: a DialogFragment injected when attached, like
// DaggerFragment; its own injector is set by DaggerAppCompatDialogFragment_MembersInjector.
package dagger.android.support;

import android.content.Context;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public abstract class DaggerAppCompatDialogFragment extends androidx.fragment.app.DialogFragment implements HasAndroidInjector {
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
