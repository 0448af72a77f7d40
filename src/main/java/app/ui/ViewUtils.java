/*
 * Static helpers the screens call directly: LiveData observation, main-thread state updates, event
 * posting, visibility switches, and density and context conversions. updateState and
 * EventQueue.post both move to the main looper first, so any thread may call them; the visibility
 * helpers build on each other, as reset uses hide and setTextOrHide uses setVisible.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.EventQueue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View and LiveData helpers shared by the screens. show/hide switch between VISIBLE and
 * INVISIBLE, gone hides with GONE, and setVisible switches between VISIBLE and GONE.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Calls action with every value the live data takes while owner is at least started.
     */
    public static <T> void observe(LifecycleOwner owner, LiveData<T> liveData, Function1<? super T, ?> action) {
        // The lambda adapts the Kotlin function to a LiveData Observer, and LiveData removes it
        // when owner is destroyed.
        liveData.observe(owner, value -> action.invoke(value));
    }

    /**
     * As observe, skipping null values.
     */
    public static <T> void observeNonNull(LifecycleOwner owner, LiveData<T> liveData, Function1<? super T, ?> action) {
        liveData.observe(owner, value -> {
            if (value != null) {
                action.invoke(value);
            }
        });
    }

    /**
     * Sets the state to what reducer makes of the current one, on the main thread.
     */
    public static <T> void updateState(MutableLiveData<T> state, Function1<? super T, ? extends T> reducer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread the update is posted and this call returns before the state
            // changes; the reducer then reads the value current when it runs, so queued updates
            // apply in posting order.
            new Handler(Looper.getMainLooper()).post(() -> updateState(state, reducer));
            return;
        }
        // getValue is null before any value is set, so the reducer must accept null.
        state.setValue(reducer.invoke(state.getValue()));
    }

    /**
     * Posts the event that eventFactory makes to the queue.
     */
    public static <T> void postEvent(EventQueue<T> events, Function0<? extends T> eventFactory) {
        events.post(eventFactory.invoke());
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Empties a progress bar and hides it, as a recycled row starts.
     */
    public static void reset(ProgressBar view) {
        view.setProgress(0);
        hide(view);
    }

    /**
     * Shows the text, or hides the view with GONE when there is none.
     */
    public static void setTextOrHide(TextView view, CharSequence text) {
        view.setText(text);
        // An empty string hides the view just as null does, and the text is set in both cases.
        setVisible(view, text != null && text.length() != 0);
    }

    /**
     * The activity the view's context belongs to, or null when it belongs to none.
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Unwraps nested ContextWrappers until an Activity turns up; a context that is not a
        // wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Density-independent pixels to pixels, truncated: 65 at density 2.0 gives 130.
     */
    public static int dp(int value) {
        // Uses the system display metrics, not those of a view's context, so per-context overrides
        // are ignored.
        return (int) (value * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Pixels to scaled pixels, for TextView.setTextSize.
     */
    public static float toSp(int px) {
        // Float division with no rounding: 30 px at scaled density 1.5 gives 20.0.
        return px / Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
