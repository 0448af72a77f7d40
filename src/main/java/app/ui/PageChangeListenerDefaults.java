/*
 * Static no-op bodies for PageChangeListener's defaults. Each ignores every argument, and the
 * private constructor keeps the class from being instantiated.
 */
package app.ui;

/**
 * The default bodies of PageChangeListener's callbacks: nothing.
 */
public final class PageChangeListenerDefaults {

    private PageChangeListenerDefaults() {
    }

    public static void onPageScrolled(PageChangeListener listener, int position, float positionOffset, int positionOffsetPixels) {
    }

    public static void onPageScrollStateChanged(PageChangeListener listener, int state) {
    }

    public static void onPageSelected(PageChangeListener listener, int position) {
    }
}
