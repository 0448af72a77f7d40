// Stand-in for androidx.compose.runtime.Composer. It runs a ComposeView's content and never skips:
// startRestartGroup/endRestartGroup, startReplaceableGroup/endReplaceableGroup; startReusableNode/createNode/endNode
// start, create and end a node (androidx.compose.ui.node.ComposeUiNode), which becomes an Android view;
// rememberedValue/updateRememberedValue the remembered slots (kept by position from run to run), apply runs a node
// setter; getInserting is always true, because each run builds the views anew. A state read during a run
// (androidx.compose.runtime.SnapshotMutableStateImpl) makes the whole content run again when it changes.
package androidx.compose.runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

public final class Composer implements Applier {
    private static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();
    private static final Object EMPTY = new Object();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ViewGroup host;
    private final Function2 content;
    private final ArrayList<Object> slots = new ArrayList<>();
    private int slot;
    private int lastRead = -1;
    private final ArrayDeque<ComposeUiNode> nodes = new ArrayDeque<>();
    private int nodeCount;
    private final ArrayList<EditText> fields = new ArrayList<>();
    private int fieldCount;
    private EditText focusedField;
    private boolean scheduled;
    private boolean disposed;

    public Composer(ViewGroup host, Function2 content) {
        this.host = host;
        this.content = content;
    }

    /** The composer whose content is running on this thread, or null. */
    public static Composer current() {
        return CURRENT.get();
    }

    /** Runs the content and puts the views it emitted into the host in place of the last run's. */
    public void run() {
        scheduled = false;
        if (disposed) {
            return;
        }
        slot = 0;
        lastRead = -1;
        nodeCount = 0;
        fieldCount = 0;
        focusedField = null;
        nodes.clear();
        ComposeUiNode root = new ComposeUiNode();
        nodes.push(root);
        Composer outer = CURRENT.get();
        CURRENT.set(this);
        try {
            content.invoke(this, 0);
        } finally {
            CURRENT.set(outer);
        }
        host.removeAllViews();
        root.fill(host, Gravity.TOP | Gravity.START);
        if (focusedField != null) {
            focusedField.requestFocus();
        }
        while (fields.size() > fieldCount) {
            fields.remove(fields.size() - 1);
        }
    }

    /** Runs the content again soon (on the main thread), once however many states changed. */
    public void invalidate() {
        if (!scheduled && !disposed) {
            scheduled = true;
            main.post(this::run);
        }
    }

    /** Ends the composition: remembered things that hold on to something (observers, coroutines) let go. */
    public void dispose() {
        disposed = true;
        for (Object value : slots) {
            close(value);
        }
        slots.clear();
    }

    private static void close(Object value) {
        if (value instanceof AutoCloseable) {
            try {
                ((AutoCloseable) value).close();
            } catch (Exception e) {
                Log.w("Composer", "closing a remembered value", e);
            }
        }
    }

    public Context context() {
        return host.getContext();
    }

    public int nodePosition() {
        return nodeCount;
    }

    /** The remembered value at this position if it is still valid, else a new one, remembered from now on. */
    @SuppressWarnings("unchecked")
    public <T> T cache(Predicate<Object> valid, Function0<? extends T> create) {
        Object value = rememberedValue();
        if (value == EMPTY || !valid.test(value)) {
            value = create.invoke();
        }
        updateRememberedValue(value);
        return (T) value;
    }

    /** Adds an element's view, with its modifier, to the node being filled. */
    public void emit(View view, Modifier modifier) {
        nodes.peek().add(view, modifier);
    }

    /** Starts a node of the given policy for a library composable that lays out its content itself. */
    public ComposeUiNode open(MeasurePolicy policy) {
        ComposeUiNode node = new ComposeUiNode(policy);
        nodes.push(node);
        nodeCount++;
        return node;
    }

    public ComposeUiNode close() {
        return nodes.pop();
    }

    /** A text field: the same EditText as at this position in the last run, so typing keeps its focus and cursor. */
    public EditText field() {
        EditText field;
        if (fieldCount < fields.size()) {
            field = fields.get(fieldCount);
            if (field.hasFocus()) {
                focusedField = field;
            }
            if (field.getParent() != null) {
                ((ViewGroup) field.getParent()).removeView(field);
            }
        } else {
            field = new EditText(context());
            fields.add(field);
        }
        fieldCount++;
        return field;
    }

    /** Runs a composable lambda of 2 or 3 arguments: a Kotlin function. */
    public void content(Object lambda, Object... args) {
        if (args.length == 3 && lambda instanceof Function3) {
            ((Function3) lambda).invoke(args[0], args[1], args[2]);
        } else if (args.length == 2 && lambda instanceof Function2) {
            ((Function2) lambda).invoke(args[0], args[1]);
        } else {
            throw new IllegalArgumentException("not a composable lambda of " + args.length + " arguments: " + lambda);
        }
    }

    // ---- the Composer members the compiled code calls ----

    public Composer startRestartGroup(int key) {
        return this;
    }

    /** No scope of its own: the whole content runs again instead. */
    public ScopeUpdateScope endRestartGroup() {
        return null;
    }

    /** The composer runs every body again on each run, so it never skips. */
    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
        throw new IllegalStateException("this composer never skips");
    }

    /**
     * The key is ignored, and remembered slots are matched only by the order of reads, while
     * Compose matches groups by key; so whether a branch ran changes which slot later reads get.
     */
    public void startReplaceableGroup(int key) {
    }

    public void endReplaceableGroup() {
    }

    /** Every argument counts as changed. */
    public boolean changed(Object value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        // Always the empty map, while Compose gives the composition locals provided above this
        // point.
        return CompositionLocalMap.EMPTY;
    }

    public Applier getApplier() {
        return this;
    }

    public void startReusableNode() {
    }

    public boolean getInserting() {
        return true;
    }

    public void createNode(Function0 factory) {
        nodes.push((ComposeUiNode) factory.invoke());
        nodeCount++;
    }

    /** Never reached: the stand-in always inserts. */
    public void useNode() {
        throw new IllegalStateException("this composer builds every node anew");
    }

    /** The node becomes a view in its parent. */
    public void endNode() {
        ComposeUiNode node = nodes.pop();
        emit(node.realize(context()), node.modifier());
    }

    public Object rememberedValue() {
        lastRead = slot++;
        return lastRead < slots.size() ? slots.get(lastRead) : EMPTY;
    }

    /** At the slot just read, or at the next one. */
    public void updateRememberedValue(Object value) {
        int at = lastRead >= 0 ? lastRead : slot++;
        lastRead = -1;
        while (slots.size() <= at) {
            slots.add(EMPTY);
        }
        // A replaced AutoCloseable is closed here, and dispose closes every slot; Compose closes
        // nothing itself and instead tells RememberObserver values when they are forgotten.
        Object old = slots.set(at, value);
        if (old != value) {
            close(old);
        }
    }

    /** Runs a setter on the node being built. */
    public void apply(Object value, Function2 block) {
        // The setter runs at once on the node at the top of the stack, while Compose records it
        // and applies it later with the other changes.
        block.invoke(nodes.peek(), value);
    }
}
