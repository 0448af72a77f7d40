// Stand-in for androidx.fragment.app.Fragment (obfuscated name androidx.fragment.app.n_2). It holds all of
// Fragment; the real name androidx.fragment.app.Fragment extends it and every fragment extends that, so a fragment
// is both types. Obfuscated lifecycle methods, called by the FragmentManager, hand on to the real-named ones:
// u0 = onCreate, y0 = onCreateView, T0 = onViewCreated, R0 = onStart, P0 = onResume, z0 = onDestroyView,
// O0 = onRequestPermissionsResult. Accessors: p/getActivity, v1/requireActivity, x/getContext,
// x1/requireContext, Q/getResources, W, Y/getString, K/getParentFragmentManager, w/getChildFragmentManager,
// a0/getViewLifecycleOwner, y1/requireView, D1/setArguments, w1/requireArguments, u1/requestPermissions.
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

public class n_2 implements androidx.lifecycle.o_2, androidx.lifecycle.W_2, androidx.lifecycle.i_2 {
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
    n_2 mParentFragment;
    o_2 mHost;
    v_2 mChildFragmentManager;
    private boolean mUserVisibleHint = true;
    private LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    ViewLifecycleOwner mViewLifecycleOwner;
    private ViewModelStore mViewModelStore;
    private ViewModelProvider.Factory mDefaultFactory;

    n_2() {
    }

    // ---- arguments, host, context ----

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    /** setArguments */
    public void D1(Bundle args) {
        setArguments(args);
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

    /** requireArguments */
    public final Bundle w1() {
        return requireArguments();
    }

    public final o_2 getActivity() {
        return mHost;
    }

    /** getActivity */
    public final o_2 p() {
        return mHost;
    }

    public final o_2 requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    /** requireActivity */
    public final o_2 v1() {
        return requireActivity();
    }

    public Context getContext() {
        return mHost;
    }

    /** getContext */
    public Context x() {
        return getContext();
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** requireContext */
    public final Context x1() {
        return requireContext();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    /** getResources */
    public final Resources Q() {
        return getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    /** getString */
    public final String W(int resId) {
        return getString(resId);
    }

    /** getString */
    public final String Y(int resId) {
        return getString(resId);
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

    public final v_2 getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return (v_2) mFragmentManager;
    }

    /** getParentFragmentManager */
    public final v_2 K() {
        return getParentFragmentManager();
    }

    public final v_2 getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new v_2();
            mChildFragmentManager.attach(mHost, this);
        }
        return mChildFragmentManager;
    }

    /** getChildFragmentManager */
    public final v_2 w() {
        return getChildFragmentManager();
    }

    public final Fragment getParentFragment() {
        return (Fragment) mParentFragment;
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

    /** requireView */
    public final View y1() {
        return requireView();
    }

    public androidx.lifecycle.o_2 getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return mViewLifecycleOwner;
    }

    /** getViewLifecycleOwner */
    public final androidx.lifecycle.o_2 a0() {
        return getViewLifecycleOwner();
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

    public ViewModelStore getViewModelStore() {
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    /** getViewModelStore */
    @Override
    public ViewModelStore s() {
        return getViewModelStore();
    }

    /** getDefaultViewModelProviderFactory */
    @Override
    public ViewModelProvider.Factory l() {
        if (mDefaultFactory == null) {
            mDefaultFactory = new ViewModelProvider.NewInstanceFactory(requireActivity().getApplication());
        }
        return mDefaultFactory;
    }

    /** getDefaultViewModelCreationExtras */
    @Override
    public J1.CreationExtras m() {
        J1.CreationExtras extras = new J1.CreationExtras();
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

    /** requestPermissions */
    public final void u1(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    /** onRequestPermissionsResult */
    public void O0(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    // ---- lifecycle callbacks (obfuscated names hand on to the real ones) ----

    public void onAttach(Context context) {
    }

    /** onCreate */
    public void u0(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** onCreateView */
    public View y0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated */
    public void T0(View view, Bundle savedInstanceState) {
        onViewCreated(view, savedInstanceState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** onStart */
    public void R0() {
        onStart();
    }

    public void onStart() {
    }

    /** onResume */
    public void P0() {
        onResume();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** onDestroyView */
    public void z0() {
        onDestroyView();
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
        u0(mSavedState);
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
        View view = y0(inflater, container, mSavedState);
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
        onViewAttached(view);
        T0(view, mSavedState);
        mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /** Dialog fragments put the view into their dialog here. */
    void onViewAttached(View view) {
    }

    void performViewCreatedChildren() {
        getChildFragmentManager().dispatchState(VIEW_CREATED);
    }

    void performStart() {
        R0();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        getChildFragmentManager().dispatchState(STARTED);
    }

    void performResume() {
        P0();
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
        z0();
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
    final class ViewLifecycleOwner implements androidx.lifecycle.o_2 {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
