// Stand-in for io.reactivex.disposables.CompositeDisposable (partly renamed V5.CompositeDisposable).
// The real class is final, so this one hands on to a real CompositeDisposable it holds.
package V5;

import io.reactivex.internal.disposables.DisposableContainer;

public class CompositeDisposable implements Disposable, DisposableContainer {
    private final io.reactivex.disposables.CompositeDisposable real = new io.reactivex.disposables.CompositeDisposable();

    /** add */
    public boolean b(io.reactivex.disposables.Disposable d) { return add(d); }

    @Override public boolean add(io.reactivex.disposables.Disposable d) { return real.add(d); }
    @Override public boolean remove(io.reactivex.disposables.Disposable d) { return real.remove(d); }
    @Override public boolean delete(io.reactivex.disposables.Disposable d) { return real.delete(d); }
    public void clear() { real.clear(); }
    public int size() { return real.size(); }
    @Override public void dispose() { real.dispose(); }
    @Override public boolean isDisposed() { return real.isDisposed(); }
}
