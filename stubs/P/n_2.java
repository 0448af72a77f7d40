// Stand-in for androidx.compose.runtime.Composer (obfuscated name P.n_2; also runtime.Composer). It runs a
// ComposeView's content and never skips: A/U restart groups, S/D replaceable groups; G/E/N start, create and end a
// node (B0.g_2), which becomes an Android view; i/F the remembered slots (kept by position from run to run),
// h applies a node setter; r (inserting) is always true, because each run builds the views anew. A state read
// during a run (androidx.compose.runtime.SnapshotMutableStateImpl) makes the whole content run again when it changes.
package P;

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

import app.functional.InvokeFunction2;
import app.functional.InvokeFunction3;

public final class n_2 extends runtime.Composer implements g_2 {
    private static final ThreadLocal<n_2> CURRENT = new ThreadLocal<>();
    private static final Object EMPTY = new Object();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ViewGroup host;
    private final Function2 content;
    private final ArrayList<Object> slots = new ArrayList<>();
    private int slot;
    private int lastRead = -1;
    private final ArrayDeque<B0.g_2> nodes = new ArrayDeque<>();
    private int nodeCount;
    private final ArrayList<EditText> fields = new ArrayList<>();
    private int fieldCount;
    private EditText focusedField;
    private boolean scheduled;
    private boolean disposed;

    public n_2(ViewGroup host, Function2 content) {
        this.host = host;
        this.content = content;
    }

    /** The composer whose content is running on this thread, or null. */
    public static n_2 current() {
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
        B0.g_2 root = new B0.g_2();
        nodes.push(root);
        n_2 outer = CURRENT.get();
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
        Object value = i();
        if (value == EMPTY || !valid.test(value)) {
            value = create.invoke();
        }
        F(value);
        return (T) value;
    }

    /** Adds an element's view, with its modifier, to the node being filled. */
    public void emit(View view, androidx.compose.ui.e_2 modifier) {
        nodes.peek().add(view, modifier);
    }

    /** Starts a node of the given policy for a library composable that lays out its content itself. */
    public B0.g_2 open(z0.I_2 policy) {
        B0.g_2 node = new B0.g_2(policy);
        nodes.push(node);
        nodeCount++;
        return node;
    }

    public B0.g_2 close() {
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

    /** Runs a composable lambda of 2 or 3 arguments: a Kotlin function, or one of the program's app.functional ones. */
    public void content(Object lambda, Object... args) {
        if (args.length == 3 && lambda instanceof Function3) {
            ((Function3) lambda).invoke(args[0], args[1], args[2]);
        } else if (args.length == 3 && lambda instanceof InvokeFunction3) {
            ((InvokeFunction3) lambda).invoke(args[0], args[1], args[2]);
        } else if (args.length == 2 && lambda instanceof Function2) {
            ((Function2) lambda).invoke(args[0], args[1]);
        } else if (args.length == 2 && lambda instanceof InvokeFunction2) {
            ((InvokeFunction2) lambda).invoke(args[0], args[1]);
        } else {
            throw new IllegalArgumentException("not a composable lambda of " + args.length + " arguments: " + lambda);
        }
    }

    // ---- the Composer members the compiled code calls ----

    /** startRestartGroup. */
    public n_2 A(int key) {
        return this;
    }

    /** endRestartGroup: no scope of its own; the whole content runs again instead. */
    public e1_2 U() {
        return null;
    }

    /** getSkipping. */
    public boolean H() {
        return getSkipping();
    }

    /** skipToGroupEnd. */
    public void f() {
        skipToGroupEnd();
    }

    /** startReplaceableGroup. */
    public void S(int key) {
    }

    /** endReplaceableGroup. */
    public void D() {
    }

    /** changed: every argument counts as changed. */
    public boolean R(Object value) {
        return true;
    }

    /** changedInstance. */
    public boolean o(Object value) {
        return true;
    }

    /** getCurrentCompositionLocalMap. */
    public z_2 t() {
        return z_2.EMPTY;
    }

    /** getApplier. */
    public Object Q() {
        return this;
    }

    /** startReusableNode. */
    public void G() {
    }

    /** getInserting. */
    public boolean r() {
        return true;
    }

    /** createNode. */
    public void E(Function0 factory) {
        nodes.push((B0.g_2) factory.invoke());
        nodeCount++;
    }

    /** useNode: never reached, the stand-in always inserts. */
    public void v() {
        throw new IllegalStateException("this composer builds every node anew");
    }

    /** endNode: the node becomes a view in its parent. */
    public void N() {
        B0.g_2 node = nodes.pop();
        emit(node.realize(context()), node.modifier());
    }

    /** rememberedValue. */
    public Object i() {
        lastRead = slot++;
        return lastRead < slots.size() ? slots.get(lastRead) : EMPTY;
    }

    /** updateRememberedValue: at the slot just read, or at the next one. */
    public void F(Object value) {
        int at = lastRead >= 0 ? lastRead : slot++;
        lastRead = -1;
        while (slots.size() <= at) {
            slots.add(EMPTY);
        }
        Object old = slots.set(at, value);
        if (old != value) {
            close(old);
        }
    }

    /** apply: runs a setter on the node being built. */
    public void h(Object value, Function2 block) {
        block.invoke(nodes.peek(), value);
    }
}
