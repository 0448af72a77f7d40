/*
 * Holds the views of one task row plus its per-row state: the bound TaskUiModel, a refresh
 * subscription and two disposable groups. The view references are filled in from outside after
 * construction, through public fields or setters, and each getter throws until its view is set.
 * fadeOutNew blinks the card to highlight a new task, optionally showing the down arrow, and
 * reports back through a callback when the blink ends. resetAnimations cancels that blink and
 * hides its indicators, so a reused holder carries no leftover highlight.
 */
package app.play;

import app.ui.ViewUtils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.cardview.widget.CardView;
import io.reactivex.disposables.CompositeDisposable;

public final class TaskViewHolder extends BaseTaskViewHolder {
    /**
     * The last animation started by fadeOutNew, kept so resetAnimations can cancel it. It is null
     * until the first fadeOutNew and is not cleared afterwards.
     */
    private AlphaAnimation fadeAnimation;
    /**
     * Held for whoever binds the row; nothing in this class disposes it.
     */
    private io.reactivex.disposables.Disposable refreshSubscription;
    /**
     * The model last bound to this row; null until setTaskModel is called.
     */
    private TaskUiModel taskModel;
    /**
     * The view fields below start null. Their getters throw UninitializedPropertyAccessException
     * until a setter or a direct assignment fills them.
     */
    public View arrowDown;
    public CardView cardView;
    public TextView details;
    public ImageView intervalIcon;
    public ImageView locationIcon;
    public ImageButton moreButton;
    public View newText;
    public ImageButton playButton;
    /**
     * Two groups of subscriptions owned by the row; nothing in this class adds to, clears or
     * disposes them.
     */
    private final CompositeDisposable primaryEvents = new CompositeDisposable();
    public CircularProgressIndicator progressIndicator;
    public ImageView taskImage;
    public ImageView repeatsIcon;
    public TextView repeatsText;
    public TextView rightSubtitle;
    public TextView subTitle;
    private final CompositeDisposable secondaryEvents = new CompositeDisposable();
    public TextView title;

    /**
     * No views are looked up here; every view field stays unset until it is assigned.
     */
    public TaskViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    /**
     * newText is shown before the animation starts and stays visible throughout. The arrow appears
     * only once the animation actually starts, and only if showArrow is true.
     */
    public final void fadeOutNew(boolean showArrow,
                                 Function1<? super TaskViewHolder, kotlin.Unit> onAnimationEnd) {
        Intrinsics.checkNotNullParameter(onAnimationEnd, "onAnimationEnd");
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        ViewUtils.show(getNewText());
        // 400 ms per run; with four repeats the five runs last 2000 ms in total.
        animation.setDuration(400L);
        animation.setRepeatCount(4);
        // Runs alternate 1→0 and 0→1, and the fifth run ends fading out.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setAnimationListener(new FadeAnimationListener
               (showArrow, this, onAnimationEnd));
        // Stored before starting so resetAnimations can cancel this run; only the most recent
        // animation is kept.
        this.fadeAnimation = animation;
        // The animation runs on the whole card, so every child view fades with it.
        getCardView().startAnimation(animation);
    }

    /**
     * Works before any fade has run, because a null animation is skipped. The arrow and newText
     * views must already be set, or their getters throw.
     */
    public final void resetAnimations() {
        Animation animation = this.fadeAnimation;
        if (animation != null) {
            animation.cancel();
        }
        // Hidden even when no animation existed, so the row ends with both indicators hidden.
        ViewUtils.hide(getArrowDown());
        ViewUtils.hide(getNewText());
    }

    /**
     * Same pattern as every view getter here: return the field if set, else throw
     * UninitializedPropertyAccessException naming it. The return null after the throw is never
     * reached.
     */
    public final View getArrowDown() {
        View view = this.arrowDown;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("arrowDown");
        return null;
    }

    /**
     * fadeOutNew starts its animation on this view.
     */
    public final CardView getCardView() {
        CardView cardView = this.cardView;
        if (cardView != null) {
            return cardView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cardView");
        return null;
    }

    /**
     * Created with the holder and final, so it is never null, unlike refreshSubscription and
     * taskModel.
     */
    public final CompositeDisposable getPrimaryEvents() {
        return this.primaryEvents;
    }

    public final TextView getDetails() {
        TextView textView = this.details;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("details");
        return null;
    }

    public final ImageView getIntervalIcon() {
        ImageView imageView = this.intervalIcon;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("intervalIcon");
        return null;
    }

    public final ImageView getLocationIcon() {
        ImageView imageView = this.locationIcon;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("locationIcon");
        return null;
    }

    public final ImageButton getMoreButton() {
        ImageButton imageButton = this.moreButton;
        if (imageButton != null) {
            return imageButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("moreButton");
        return null;
    }

    /**
     * Shown by fadeOutNew and hidden again when the fade ends or when resetAnimations runs.
     */
    public final View getNewText() {
        View view = this.newText;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newText");
        return null;
    }

    public final ImageButton getPlayButton() {
        ImageButton imageButton = this.playButton;
        if (imageButton != null) {
            return imageButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playButton");
        return null;
    }

    public final CircularProgressIndicator getProgressIndicator() {
        CircularProgressIndicator circularProgressIndicator = this.progressIndicator;
        if (circularProgressIndicator != null) {
            return circularProgressIndicator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressIndicator");
        return null;
    }

    public final ImageView getTaskImage() {
        ImageView imageView = this.taskImage;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("taskImage");
        return null;
    }

    /**
     * Never null, like getPrimaryEvents.
     */
    public final CompositeDisposable getSecondaryEvents() {
        return this.secondaryEvents;
    }

    public final ImageView getRepeatsIcon() {
        ImageView imageView = this.repeatsIcon;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repeatsIcon");
        return null;
    }

    public final TextView getRepeatsText() {
        TextView textView = this.repeatsText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repeatsText");
        return null;
    }

    /**
     * Null until setRefreshSubscription is called.
     */
    public final io.reactivex.disposables.Disposable getRefreshSubscription() {
        return this.refreshSubscription;
    }

    public final TextView getRightSubtitle() {
        TextView textView = this.rightSubtitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rightSubtitle");
        return null;
    }

    public final TextView getSubTitle() {
        TextView textView = this.subTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subTitle");
        return null;
    }

    /**
     * Returns null if no model has been set, or after setTaskModel(null).
     */
    public final TaskUiModel getTaskModel() {
        return this.taskModel;
    }

    public final TextView getTitle() {
        TextView textView = this.title;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        return null;
    }

    /**
     * Like every view setter here, this rejects null. The refreshSubscription and taskModel
     * setters accept null.
     */
    public final void setArrowDown(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.arrowDown = view;
    }

    public final void setCardView(CardView cardView) {
        Intrinsics.checkNotNullParameter(cardView, "<set-?>");
        this.cardView = cardView;
    }

    public final void setDetails(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.details = textView;
    }

    public final void setIntervalIcon(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.intervalIcon = imageView;
    }

    public final void setLocationIcon(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.locationIcon = imageView;
    }

    public final void setMoreButton(ImageButton imageButton) {
        Intrinsics.checkNotNullParameter(imageButton, "<set-?>");
        this.moreButton = imageButton;
    }

    public final void setNewText(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.newText = view;
    }

    public final void setPlayButton(ImageButton imageButton) {
        Intrinsics.checkNotNullParameter(imageButton, "<set-?>");
        this.playButton = imageButton;
    }

    public final void setProgressIndicator(CircularProgressIndicator circularProgressIndicator) {
        Intrinsics.checkNotNullParameter(circularProgressIndicator, "<set-?>");
        this.progressIndicator = circularProgressIndicator;
    }

    public final void setTaskImage(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.taskImage = imageView;
    }

    public final void setRepeatsIcon(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.repeatsIcon = imageView;
    }

    public final void setRepeatsText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.repeatsText = textView;
    }

    /**
     * Accepts null and replaces the previous reference without disposing it.
     */
    public final void setRefreshSubscription(io.reactivex.disposables.Disposable disposable) {
        this.refreshSubscription = disposable;
    }

    public final void setRightSubtitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.rightSubtitle = textView;
    }

    public final void setSubTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.subTitle = textView;
    }

    /**
     * Replaces the bound model; null is accepted.
     */
    public final void setTaskModel(TaskUiModel taskUiModel) {
        this.taskModel = taskUiModel;
    }

    public final void setTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.title = textView;
    }

    /**
     * Connects the card animation to the row: it shows the arrow at start when asked, hides both
     * indicators at the end, then passes the holder to the callback.
     */
    public static final class FadeAnimationListener implements Animation.AnimationListener {
        final boolean showArrow;
        final TaskViewHolder holder;
        final Function1 onAnimationEnd;
 /**
  * Package-private; fadeOutNew creates one per call.
  */
 FadeAnimationListener(boolean showArrow, TaskViewHolder holder, Function1 onAnimationEnd) {
        this.showArrow = showArrow;
        this.holder = holder;
        this.onAnimationEnd = onAnimationEnd;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The indicators are hidden before the callback runs, so the callback sees a row already
        // cleared of them.
        ViewUtils.hide(holder.getNewText());
        ViewUtils.hide(holder.getArrowDown());
        // The callback receives this holder, so the caller can act on the row that finished.
        onAnimationEnd.invoke(holder);
    }

    /**
     * Repeats need no action, because REVERSE mode alone drives the blink.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Hiding is left to onAnimationEnd, so with showArrow false the arrow keeps whatever
        // visibility it already had.
        if (showArrow) {
            ViewUtils.show(holder.getArrowDown());
        }
    }
    }
}
