/*
 * Serves the main screen's two pager pages as PlayFragments, creating or reusing each one under a
 * tag built from the container id and position. Additions from instantiateItem and removals from
 * destroyItem gather in one pending transaction, and finishUpdate commits it at once. Fragments
 * therefore exist only after the pager's update cycle reaches finishUpdate. setPrimaryItem tracks
 * the shown fragment and flips the visibility hints when it changes.
 */
package app.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import app.play.PlayFragment;

/**
 * The pages of the main screen's panel: the upcoming tasks (page 0) and the past ones (page 1),
 * each a PlayFragment added to the pager through the given fragment manager.
 */
public final class DialogNavigator extends PagerAdapter {

    private final FragmentManager fragmentManager;
    private final Context context;
    /**
     * Pending transaction shared by the calls of one pager update; it is null between updates.
     */
    private FragmentTransaction transaction;
    /**
     * Last fragment marked visible; it stays null until the first setPrimaryItem call.
     */
    private Fragment primaryItem;

    public DialogNavigator(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the position 0 and other branches in getPageTitle and
        // instantiateItem.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? fp.oblanor.R.string.tab_upcoming : fp.oblanor.R.string.tab_past);
    }

    /**
     * A page already added under its tag (after the view was recreated) is reused.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: container id 42 and position 1 give "android:switcher:42:1". This tag lets a
        // fragment the manager already holds be found again.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            // Position 0 passes true; every other position passes false.
            fragment = PlayFragment.Companion.newInstance(position == 0);
            currentTransaction().add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The fragment is removed, not detached, so the page is rebuilt as a new fragment the next
        // time it is instantiated.
        currentTransaction().remove((Fragment) object);
    }

    /**
     * As a fragment pager adapter does: the shown page is told it is visible to the user, and
     * hands its list to the panel then.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != primaryItem) {
            if (primaryItem != null) {
                primaryItem.setUserVisibleHint(false);
            }
            fragment.setUserVisibleHint(true);
            primaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // commitNow applies the changes synchronously, so the fragments are attached before
            // the pager calls isViewFromObject.
            transaction.commitNow();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    private FragmentTransaction currentTransaction() {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        return transaction;
    }
}
