// Stand-in for androidx.fragment.app.FragmentTransaction (p = add(containerId, fragment, tag), g = commit).
// commit runs the operations on the main looper (or when the host next changes state); commitNow runs them at once.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    static final int OP_ADD = 1, OP_REPLACE = 2, OP_REMOVE = 3;

    static final class Op {
        final int cmd;
        final n_2 fragment;
        final int containerId;
        final String tag;

        Op(int cmd, n_2 fragment, int containerId, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    private final FragmentManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, n_2 fragment, String tag) {
        ops.add(new Op(OP_ADD, fragment, containerViewId, tag));
        return this;
    }

    /** add(containerViewId, fragment, tag) */
    public FragmentTransaction p(int containerViewId, n_2 fragment, String tag) {
        return add(containerViewId, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, n_2 fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(n_2 fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, n_2 fragment, String tag) {
        ops.add(new Op(OP_REPLACE, fragment, containerViewId, tag));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, n_2 fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction remove(n_2 fragment) {
        ops.add(new Op(OP_REMOVE, fragment, 0, null));
        return this;
    }

    public int commit() {
        checkNotCommitted();
        manager.enqueue(this);
        return 0;
    }

    /** commit */
    public int g() {
        return commit();
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        checkNotCommitted();
        manager.runNow(this);
    }

    private void checkNotCommitted() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
    }
}
