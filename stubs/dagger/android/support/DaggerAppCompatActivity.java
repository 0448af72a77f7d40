// Stand-in for dagger.android.support.DaggerAppCompatActivity: injected through the application's injector at the
// start of onCreate; injects its fragments with its own injector (set by DaggerAppCompatActivity_MembersInjector).
package dagger.android.support;

import android.os.Bundle;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public abstract class DaggerAppCompatActivity extends androidx.appcompat.app.AppCompatActivity implements HasAndroidInjector {
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
