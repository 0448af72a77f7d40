// Stand-in for androidx.fragment.app.FragmentManager. Holds the fragments of an activity (or the children of a
// fragment), runs committed transactions on the main looper, and moves each fragment through
// attach/create/view/start/resume (and back) as the host moves. Fragment views go into their container id in the
// host's view tree; fragments named in layout XML (FragmentContainerView android:name, or <fragment>) are created by
// its layout factory.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentManager {
    FragmentActivity host;
    Fragment parent;
    private int curState = Fragment.INITIALIZING;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<FragmentTransaction> pending = new ArrayList<>();
    private boolean execPosted;
    private boolean executing;
    private boolean destroyed;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable execRunnable = () -> {
        execPosted = false;
        executePendingTransactions();
    };

    FragmentManager() {
    }

    void attach(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
        destroyed = false;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag.equals(added.get(i).mTag)) {
                return added.get(i);
            }
        }
        for (FragmentTransaction t : pending) {
            for (FragmentTransaction.Op op : t.ops) {
                if (op.cmd != FragmentTransaction.OP_REMOVE && tag.equals(op.tag)) {
                    return op.fragment;
                }
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).mContainerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        ArrayList<Fragment> list = new ArrayList<>();
        for (Fragment f : added) {
            list.add(f);
        }
        return Collections.unmodifiableList(list);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    // ---- transactions ----

    void enqueue(FragmentTransaction transaction) {
        pending.add(transaction);
        if (!execPosted) {
            execPosted = true;
            handler.post(execRunnable);
        }
    }

    void runNow(FragmentTransaction transaction) {
        executePendingTransactions();
        execute(transaction);
    }

    public boolean executePendingTransactions() {
        if (executing) {
            // A nested call returns false here; the library throws IllegalStateException when
            // transactions are already being executed.
            return false;
        }
        boolean any = false;
        executing = true;
        try {
            while (!pending.isEmpty()) {
                any = true;
                execute(pending.remove(0));
            }
        } finally {
            executing = false;
        }
        return any;
    }

    private void execute(FragmentTransaction t) {
        if (destroyed) {
            // Transactions on a destroyed manager are dropped; the library's commit throws
            // IllegalStateException in that case.
            return;
        }
        for (FragmentTransaction.Op op : t.ops) {
            switch (op.cmd) {
                case FragmentTransaction.OP_REPLACE:
                    for (Fragment old : new ArrayList<>(added)) {
                        if (old.mContainerId == op.containerId && old != op.fragment) {
                            removeFragment(old);
                        }
                    }
                    addFragment(op.fragment, op.containerId, op.tag, null);
                    break;
                case FragmentTransaction.OP_REMOVE:
                    removeFragment(op.fragment);
                    break;
                default:
                    addFragment(op.fragment, op.containerId, op.tag, null);
                    break;
            }
        }
    }

    void addFragment(Fragment f, int containerId, String tag, ViewGroup layoutContainer) {
        // Re-adding is ignored, and a new tag or container id overwrites the old one below; the
        // library throws IllegalStateException in all three cases.
        if (added.contains(f)) {
            return;
        }
        if (f.mFragmentManager != null && f.mFragmentManager != this) {
            throw new IllegalStateException("Fragment " + f + " is already added to another FragmentManager");
        }
        if (tag != null) {
            f.mTag = tag;
        }
        f.mContainerId = containerId;
        f.mLayoutContainer = layoutContainer;
        f.mFromLayout = layoutContainer != null;
        f.mRemoving = false;
        if (f instanceof DialogFragment) {
            ((DialogFragment) f).mShowsDialog = containerId == 0;
        }
        added.add(f);
        f.mFragmentManager = this;
        moveToState(f, curState);
    }

    private void removeFragment(Fragment f) {
        if (!added.contains(f)) {
            return;
        }
        f.mRemoving = true;
        moveToState(f, Fragment.INITIALIZING);
        added.remove(f);
    }

    // ---- state ----

    void dispatchState(int state) {
        if (state > Fragment.INITIALIZING) {
            executePendingTransactions();
        }
        curState = state;
        for (Fragment f : new ArrayList<>(added)) {
            moveToState(f, state);
        }
        if (state == Fragment.INITIALIZING) {
            destroyed = true;
            added.clear();
            pending.clear();
        }
    }

    void dispatchCreate() {
        dispatchState(Fragment.CREATED);
    }

    void dispatchStart() {
        dispatchState(Fragment.VIEW_CREATED);
        dispatchState(Fragment.STARTED);
    }

    void dispatchResume() {
        dispatchState(Fragment.RESUMED);
    }

    void dispatchPause() {
        dispatchState(Fragment.STARTED);
    }

    void dispatchStop() {
        dispatchState(Fragment.VIEW_CREATED);
    }

    void dispatchDestroy() {
        dispatchState(Fragment.CREATED);
        dispatchState(Fragment.INITIALIZING);
    }

    private void moveToState(Fragment f, int target) {
        if (f.mRemoving) {
            target = Fragment.INITIALIZING;
        } else {
            target = Math.min(target, curState);
        }
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.performAttach(this);
                    f.mState = Fragment.ATTACHED;
                    break;
                case Fragment.ATTACHED:
                    f.performCreate();
                    f.mState = Fragment.CREATED;
                    break;
                case Fragment.CREATED:
                    f.performCreateView(findContainer(f));
                    f.mState = Fragment.VIEW_CREATED;
                    f.performViewCreatedChildren();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    f.mState = Fragment.STARTED;
                    break;
                default:
                    f.performResume();
                    f.mState = Fragment.RESUMED;
                    break;
            }
            if (f.mRemoving && target != Fragment.INITIALIZING) {
                return;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    f.mState = Fragment.STARTED;
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    f.mState = Fragment.VIEW_CREATED;
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    f.mState = Fragment.CREATED;
                    break;
                case Fragment.CREATED:
                    f.performDestroy();
                    f.mState = Fragment.ATTACHED;
                    break;
                default:
                    f.performDetach();
                    f.mState = Fragment.INITIALIZING;
                    break;
            }
        }
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.mLayoutContainer != null) {
            return f.mLayoutContainer;
        }
        if (f.mContainerId == 0) {
            return null;
        }
        View found = null;
        if (parent != null) {
            if (parent.getView() != null) {
                found = parent.getView().findViewById(f.mContainerId);
            }
        } else if (host != null) {
            found = host.findViewById(f.mContainerId);
        }
        if (!(found instanceof ViewGroup)) {
            String name;
            try {
                name = host.getResources().getResourceName(f.mContainerId);
            } catch (RuntimeException e) {
                name = "unknown";
            }
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                    + " (" + name + ") for fragment " + f);
        }
        return (ViewGroup) found;
    }

    // ---- saved state: the fragments added in code are recreated with their arguments ----

    Bundle saveState() {
        Bundle state = new Bundle();
        ArrayList<Bundle> list = new ArrayList<>();
        for (Fragment f : added) {
            // Fragments from layouts are left out, so when inflation makes them again they get no
            // saved state; the library saves them with the rest and hands their state back when
            // the layout is inflated.
            if (f.mFromLayout || f.mRemoving) {
                continue;
            }
            Bundle b = new Bundle();
            b.putString("class", f.getClass().getName());
            b.putInt("id", f.mContainerId);
            b.putString("tag", f.mTag);
            b.putBundle("args", f.mArguments);
            b.putBundle("state", f.saveState());
            list.add(b);
        }
        state.putParcelableArrayList("fragments", list);
        return state;
    }

    void restoreState(Bundle state) {
        if (state == null) {
            return;
        }
        ArrayList<Bundle> list = state.getParcelableArrayList("fragments");
        if (list == null) {
            return;
        }
        for (Bundle b : list) {
            Fragment f = instantiate(host, b.getString("class"));
            if (f == null) {
                continue;
            }
            f.mArguments = b.getBundle("args");
            f.mSavedState = b.getBundle("state");
            addFragment(f, b.getInt("id"), b.getString("tag"), null);
        }
    }

    static Fragment instantiate(Context context, String className) {
        try {
            Class<?> cls = Class.forName(className, false, context.getClassLoader());
            java.lang.reflect.Constructor<?> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return (Fragment) c.newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Failures give null here; the library's FragmentFactory throws
            // Fragment.InstantiationException instead.
            return null;
        }
    }

    // ---- layout fragments ----

    LayoutInflater.Factory2 layoutFactory() {
        return new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parentView, String name, Context context, AttributeSet attrs) {
                return createLayoutFragmentView(name, context, attrs);
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return createLayoutFragmentView(name, context, attrs);
            }
        };
    }

    /** Creates the container view of a layout fragment and adds the fragment; null for any other tag. */
    View createLayoutFragmentView(String name, Context context, AttributeSet attrs) {
        boolean fragmentTag = "fragment".equals(name);
        if (!fragmentTag && !FragmentContainerView.class.getName().equals(name)) {
            return null;
        }
        String className = attrs.getAttributeValue(null, "class");
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.name});
        if (className == null) {
            className = a.getString(0);
        }
        a.recycle();
        if (className == null) {
            return fragmentTag ? new FragmentContainerView(context, attrs) : null;
        }
        // A fragment element also becomes a FragmentContainerView here; the library's fragment
        // element returns the fragment's own view in its place.
        FragmentContainerView container = new FragmentContainerView(context, attrs);
        int id = container.getId();
        String tag = container.getTag() instanceof String ? (String) container.getTag() : null;
        // A tag alone is enough here for either element; the library's FragmentContainerView needs
        // an android:id to add its fragment and throws IllegalStateException without one.
        if (id == View.NO_ID && tag == null) {
            throw new IllegalArgumentException("Fragment " + className + " in layout needs an android:id or android:tag");
        }
        Fragment existing = id != View.NO_ID ? findFragmentById(id) : findFragmentByTag(tag);
        if (existing != null && existing.mFromLayout && existing.getClass().getName().equals(className)) {
            existing.mLayoutContainer = container;
            return container;
        }
        Fragment f = instantiate(context, className);
        if (f == null) {
            throw new IllegalStateException("Unable to instantiate fragment " + className
                    + ": make sure the class exists, is public and has an empty public constructor");
        }
        addFragment(f, id == View.NO_ID ? 0 : id, tag, container);
        return container;
    }
}
