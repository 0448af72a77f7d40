// Stand-in for dagger.android.AndroidInjector (obfuscated name d5.b_2) and its Factory (d5.b_2.a_2); they extend the
// real-named interfaces, so a generated subcomponent is both.
package d5;

public interface b_2<T> extends dagger.android.AndroidInjector<T> {
    interface a_2<T> extends dagger.android.AndroidInjector.Factory<T> {
    }
}
