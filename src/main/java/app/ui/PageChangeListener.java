/*
 * Supplies default bodies for the three ViewPager page callbacks. Each forwards its arguments and
 * this listener to the matching static no-op in PageChangeListenerDefaults, so an implementation
 * overrides only the callbacks it needs.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager listener whose three callbacks all default to doing nothing, so an implementer overrides
 * only what it needs.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        PageChangeListenerDefaults.onPageScrolled(this, position, positionOffset, positionOffsetPixels);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        PageChangeListenerDefaults.onPageScrollStateChanged(this, state);
    }

    @Override
    default void onPageSelected(int position) {
        PageChangeListenerDefaults.onPageSelected(this, position);
    }
}
