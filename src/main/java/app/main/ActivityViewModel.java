/*
 * Holds state shared between the main screen and its pager pages: the selected page index, which
 * starts at 0, and a clear signal that a page raises for the screen.
 */
package app.main;

import app.base.BaseViewModel;
import app.base.LiveEvent;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * Shared by the main screen and the pages of its panel: which page of the pager is shown, and the
 * clear event a page sends.
 */
public final class ActivityViewModel extends BaseViewModel {

    private final MutableLiveData<Integer> visiblePageLiveData = new MutableLiveData<>(0);

    private final LiveEvent<Unit> clearEvent = new LiveEvent<>();

    public final MutableLiveData<Integer> getVisiblePageLiveData() {
        return visiblePageLiveData;
    }

    public final LiveEvent<Unit> getClearEvent() {
        return clearEvent;
    }

    public final void onPageSelected(int position) {
        // MutableLiveData.setValue works only on the main thread, so this must be called from
        // there.
        visiblePageLiveData.setValue(position);
    }

    /**
     * A page asks to clear the screen's state.
     */
    public final void reset() {
        // The event carries no data; Unit only marks that a clear was requested.
        clearEvent.setValue(Unit.INSTANCE);
    }
}
