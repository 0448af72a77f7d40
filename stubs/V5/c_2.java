// Stand-in for io.reactivex.disposables.Disposable (obfuscated name V5.c_2); extends the real interface.
package V5;

public interface c_2 extends Disposable {

    /** The same object if it already is one, else a view handing on to the real disposable. */
    static c_2 wrap(io.reactivex.disposables.Disposable d) {
        if (d instanceof c_2) return (c_2) d;
        return new Wrapper(d);
    }

    final class Wrapper implements disposables.Disposable {
        final io.reactivex.disposables.Disposable source;
        Wrapper(io.reactivex.disposables.Disposable source) { this.source = source; }
        @Override public void dispose() { source.dispose(); }
        @Override public boolean isDisposed() { return source.isDisposed(); }
    }
}
