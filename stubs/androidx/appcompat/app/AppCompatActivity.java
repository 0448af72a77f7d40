// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity (androidx.fragment.app.o_2); the
// framework supplies themes, action bar and widgets.
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.fragment.app.o_2 {
}
