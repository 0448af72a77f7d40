// Stand-in for androidx.fragment.app.Fragment. Its lifecycle callbacks are called by the FragmentManager as the host
// moves; it is a LifecycleOwner (with a view LifecycleOwner), a ViewModelStoreOwner and has default view model
// factory and creation extras.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    static final int INITIALIZING = 0, ATTACHED = 1, CREATED = 2, VIEW_CREATED = 3, STARTED = 4, RESUMED = 5;

    int mState = INITIALIZING;
    Bundle mArguments;
    Bundle mSavedState;
    String mTag;
    int mContainerId;
    ViewGroup mContainer;
    ViewGroup mLayoutContainer;
    boolean mFromLayout;
    boolean mRemoving;
    View mView;
    FragmentManager mFragmentManager;
    Fragment mParentFragment;
    FragmentActivity mHost;
    FragmentManager mChildFragmentManager;
    private boolean mUserVisibleHint = true;
    private LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    ViewLifecycleOwner mViewLifecycleOwner;
    private ViewModelStore mViewModelStore;
    private ViewModelProvider.Factory mDefaultFactory;

    public Fragment() {
    }

    // ---- arguments, host, context ----

    public void setArguments(Bundle args) {
        // Arguments may be set at any time here; the library throws IllegalStateException once the
        // fragment is added and its state has been saved.
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Bundle requireArguments() {
        if (mArguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return mArguments;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getTag() {
        return mTag;
    }

    public final int getId() {
        return mContainerId;
    }

    public final boolean isAdded() {
        return mHost != null && !mRemoving;
    }

    public void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
    }

    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    // ---- managers ----

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager();
            mChildFragmentManager.attach(mHost, this);
        }
        return mChildFragmentManager;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    // ---- views ----

    public View getView() {
        return mView;
    }

    public final View requireView() {
        if (mView == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return mView;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return mViewLifecycleOwner;
    }

    /** The inflater handed to onCreateView: the host's, with this fragment's child manager creating layout fragments. */
    public LayoutInflater getLayoutInflater() {
        return inflaterFor(requireContext());
    }

    final LayoutInflater inflaterFor(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(getChildFragmentManager().layoutFactory());
        return inflater;
    }

    // ---- lifecycle owner, view model store ----

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // A store is made even for a detached fragment; the library throws IllegalStateException
        // then, and keeps fragment stores in its FragmentManager rather than on the fragment.
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (mDefaultFactory == null) {
            // The library returns a SavedStateViewModelFactory built with the fragment's
            // arguments; this stub uses NewInstanceFactory instead.
            mDefaultFactory = new ViewModelProvider.NewInstanceFactory(requireActivity().getApplication());
        }
        return mDefaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only the application and arguments go in here; the library also adds the saved state
        // registry owner and view model store owner keys.
        MutableCreationExtras extras = new MutableCreationExtras();
        if (mHost != null) {
            extras.set("androidx.lifecycle.ViewModelProvider.APPLICATION_KEY", mHost.getApplication());
        }
        if (mArguments != null) {
            extras.set("androidx.lifecycle.DEFAULT_ARGS_KEY", mArguments);
        }
        return extras;
    }

    // ---- permissions ----

    public final void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().requestPermissionsFromFragment(this, permissions, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    // ---- lifecycle callbacks ----

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    // ---- driven by FragmentManager ----

    void performAttach(FragmentManager fm) {
        mFragmentManager = fm;
        mHost = fm.host;
        mParentFragment = fm.parent;
        if (mLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            mLifecycle = new LifecycleRegistry(this);
        }
        getChildFragmentManager().attach(mHost, this);
        onAttach(mHost);
    }

    void performCreate() {
        if (mSavedState != null) {
            getChildFragmentManager().restoreState(mSavedState.getBundle("androidx:child"));
        }
        getChildFragmentManager().dispatchState(CREATED);
        onCreate(mSavedState);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /** Dialog fragments override this to build their dialog before the view. */
    LayoutInflater performGetLayoutInflater() {
        return getLayoutInflater();
    }

    void performCreateView(ViewGroup container) {
        mContainer = container;
        mViewLifecycleOwner = new ViewLifecycleOwner();
        LayoutInflater inflater = performGetLayoutInflater();
        View view = onCreateView(inflater, container, mSavedState);
        if (view == null) {
            mViewLifecycleOwner = null;
            return;
        }
        mView = view;
        if (container != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
        // The view gets no view-tree lifecycle, view model store or saved state owners here; the
        // library sets all three on it after onCreateView.
        onViewAttached(view);
        onViewCreated(view, mSavedState);
        mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /** Dialog fragments put the view into their dialog here. */
    void onViewAttached(View view) {
    }

    void performViewCreatedChildren() {
        getChildFragmentManager().dispatchState(VIEW_CREATED);
    }

    void performStart() {
        onStart();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        getChildFragmentManager().dispatchState(STARTED);
    }

    void performResume() {
        onResume();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        getChildFragmentManager().dispatchState(RESUMED);
    }

    void performPause() {
        getChildFragmentManager().dispatchState(STARTED);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    void performStop() {
        getChildFragmentManager().dispatchState(VIEW_CREATED);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    void performDestroyView() {
        getChildFragmentManager().dispatchState(CREATED);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        onDestroyView();
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
        mContainer = null;
        mViewLifecycleOwner = null;
    }

    void performDestroy() {
        getChildFragmentManager().dispatchState(INITIALIZING);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        if (mViewModelStore != null && (mHost == null || !mHost.isChangingConfigurations())) {
            mViewModelStore.clear();
            mViewModelStore = null;
        }
    }

    void performDetach() {
        onDetach();
        mChildFragmentManager = null;
        mHost = null;
        mFragmentManager = null;
        mParentFragment = null;
    }

    Bundle saveState() {
        // Only onSaveInstanceState and the child fragments are saved; the library also saves and
        // restores the view hierarchy's state.
        Bundle out = new Bundle();
        onSaveInstanceState(out);
        if (mChildFragmentManager != null) {
            out.putBundle("androidx:child", mChildFragmentManager.saveState());
        }
        return out;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (mTag != null ? " tag=" + mTag : "") + (mContainerId != 0 ? " id=0x" + Integer.toHexString(mContainerId) : "") + "}";
    }

    /** The LifecycleOwner of the fragment's view: CREATED from onViewCreated, DESTROYED at onDestroyView. */
    final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
