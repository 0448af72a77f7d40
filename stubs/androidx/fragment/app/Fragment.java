// Stand-in for androidx.fragment.app.Fragment (real name). Everything is in n_2 (the obfuscated name), which only
// this class may extend; every fragment extends Fragment, so it is both types.
package androidx.fragment.app;

public class Fragment extends n_2 {
    public Fragment() {
    }
}
