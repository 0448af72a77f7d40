// Stand-in for io.reactivex.disposables.CompositeDisposable (obfuscated name V5.b_2).
package V5;

public class b_2 extends CompositeDisposable {
    /** dispose: disposes what it holds and everything added later. */
    public void c() { dispose(); }

    /** clear: disposes what it holds; it can be used again. */
    public void e() { clear(); }
}
