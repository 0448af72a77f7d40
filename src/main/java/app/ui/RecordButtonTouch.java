/*
 * Turns a button's touch events into four actions: handlerFactory binds the actions once and
 * returns a supplier, and each Handler it supplies follows one press through its pressed flag.
 * Once a press ends by release, sliding off or cancel, the flag is false and the rest of that
 * gesture is ignored until the next ACTION_DOWN.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Press-and-hold handling of the record button. handlerFactory() takes the four actions (press,
 * release, slide off the button, touch cancelled) and gives a supplier of the touch handler: the
 * press starts, the release finishes, sliding off the button stops (once per press) and a
 * cancelled touch cancels. The handler consumes every event of the button.
 */
public final class RecordButtonTouch {

    private RecordButtonTouch() {
    }

    public static Function4<Function0<?>, Function0<?>, Function0<?>, Function0<?>, Function0<Function2<View, MotionEvent, Boolean>>> handlerFactory() {
        return (down, up, stop, cancel) -> new Function0<Function2<View, MotionEvent, Boolean>>() {
            @Override
            public Function2<View, MotionEvent, Boolean> invoke() {
                // Every call builds a new Handler with pressed false, so views given handlers from
                // one supplier never share press state.
                return new Handler(down, up, stop, cancel);
            }
        };
    }

    private static final class Handler implements Function2<View, MotionEvent, Boolean> {
        private final Function0<?> down;
        private final Function0<?> up;
        private final Function0<?> stop;
        private final Function0<?> cancel;
        /**
         * True from ACTION_DOWN until the first release, slide-off or cancel, so each press ends
         * in at most one of up, stop or cancel.
         */
        private boolean pressed;

        Handler(Function0<?> down, Function0<?> up, Function0<?> stop, Function0<?> cancel) {
            this.down = down;
            this.up = up;
            this.stop = stop;
            this.cancel = cancel;
        }

        @Override
        public Boolean invoke(View view, MotionEvent event) {
            // getActionMasked drops the pointer index, so multi-touch actions such as
            // ACTION_POINTER_DOWN fall to default and change nothing.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    down.invoke();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: on a view 100 wide and 60 high, a move to x = 101 calls stop; the
                    // release after it finds pressed false and calls nothing.
                    if (pressed && !isInside(view, event)) {
                        pressed = false;
                        stop.invoke();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (pressed) {
                        pressed = false;
                        up.invoke();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (pressed) {
                        pressed = false;
                        cancel.invoke();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }

        private static boolean isInside(View view, MotionEvent event) {
            // Coordinates are relative to the view and both edges count as inside, so x = 100 on a
            // view 100 wide is still inside.
            return event.getX() >= 0 && event.getY() >= 0 && event.getX() <= view.getWidth() && event.getY() <= view.getHeight();
        }
    }
}
