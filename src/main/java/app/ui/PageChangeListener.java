package app.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager listener whose three callbacks all default to doing nothing, so an implementer overrides
 * only what it needs (callers also name it app.util.PageChangeListener). a, b and c are
 * onPageScrolled, onPageScrollStateChanged and onPageSelected.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {

    default void a(int position, float positionOffset, int positionOffsetPixels) {
        PageChangeListenerDefaults.onPageScrolled(this, position, positionOffset, positionOffsetPixels);
    }

    default void b(int state) {
        PageChangeListenerDefaults.onPageScrollStateChanged(this, state);
    }

    default void c(int position) {
        PageChangeListenerDefaults.onPageSelected(this, position);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        a(position, positionOffset, positionOffsetPixels);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        b(state);
    }

    @Override
    default void onPageSelected(int position) {
        c(position);
    }
}
