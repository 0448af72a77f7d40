// Stand-in for androidx.appcompat.app.AppCompatActivity: an androidx.fragment.app.FragmentActivity; the
// framework supplies themes, action bar and widgets.
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
}
