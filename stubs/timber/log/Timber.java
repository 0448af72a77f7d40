// Stand-in for timber.log.Timber (Timber 4.x; no jar here), logging to android.util.Log.
package timber.log;

import android.util.Log;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class Timber {
    private static final List<Tree> forest = new ArrayList<>();
    private static volatile Tree[] forestAsArray = new Tree[0];

    private Timber() {
    }

    /** A logging back end. Subclasses write each message in log(). */
    public abstract static class Tree {
        final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        /** The tag set by Timber.tag() for this thread's next message, then cleared. */
        protected String getTag() {
            String tag = explicitTag.get();
            if (tag != null) {
                explicitTag.remove();
            }
            return tag;
        }

        public void d(String message, Object... args) {
            prepareLog(Log.DEBUG, null, message, args);
        }

        public void i(String message, Object... args) {
            prepareLog(Log.INFO, null, message, args);
        }

        public void w(String message, Object... args) {
            prepareLog(Log.WARN, null, message, args);
        }

        public void e(Throwable t) {
            prepareLog(Log.ERROR, t, null);
        }

        protected boolean isLoggable(String tag, int priority) {
            return true;
        }

        private void prepareLog(int priority, Throwable t, String message, Object... args) {
            String tag = getTag();
            if (!isLoggable(tag, priority)) {
                return;
            }
            if (message != null && message.isEmpty()) {
                message = null;
            }
            if (message == null) {
                if (t == null) {
                    return;
                }
                message = stackTrace(t);
            } else {
                if (args != null && args.length > 0) {
                    message = String.format(message, args);
                }
                if (t != null) {
                    message += "\n" + stackTrace(t);
                }
            }
            log(priority, tag, message, t);
        }

        private static String stackTrace(Throwable t) {
            StringWriter out = new StringWriter(256);
            PrintWriter writer = new PrintWriter(out, false);
            t.printStackTrace(writer);
            writer.flush();
            return out.toString();
        }

        /** Writes one message; tag may be null, message includes t's stack trace when t is given. */
        protected abstract void log(int priority, String tag, String message, Throwable t);
    }

    /** Writes to android.util.Log, tagged with the explicit tag or else the calling class's simple name. */
    public static class DebugTree extends Tree {
        private static final int MAX_LOG_LENGTH = 4000;

        @Override
        protected String getTag() {
            String tag = super.getTag();
            return tag != null ? tag : callerTag();
        }

        protected String createStackElementTag(StackTraceElement element) {
            String name = element.getClassName();
            name = name.substring(name.lastIndexOf('.') + 1);
            int dollar = name.indexOf('$');
            // Cuts at the first '$', so Outer$Inner and Outer$1 both give Outer; Timber strips
            // only anonymous $digit suffixes and cuts tags to 23 characters below API 24, which is
            // not done here.
            return dollar > 0 ? name.substring(0, dollar) : name;
        }

        private String callerTag() {
            // Takes the first frame outside timber.log and this tree's own class; Timber uses a
            // fixed stack depth and throws IllegalStateException on too short a stack.
            for (StackTraceElement element : new Throwable().getStackTrace()) {
                String name = element.getClassName();
                if (!name.startsWith("timber.log.") && !(name.equals(getClass().getName()))) {
                    return createStackElementTag(element);
                }
            }
            return "Timber";
        }

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Each line goes out in its own Log.println call, even in a short message; Timber
            // sends a message under 4000 characters whole in one call.
            for (int start = 0; start < message.length(); ) {
                int newline = message.indexOf('\n', start);
                int lineEnd = newline < 0 ? message.length() : newline;
                do {
                    int end = Math.min(lineEnd, start + MAX_LOG_LENGTH);
                    Log.println(priority, tag, message.substring(start, end));
                    start = end;
                } while (start < lineEnd);
                start = lineEnd + 1;
            }
        }
    }

    /** Hands every call on to all planted trees. */
    private static final Tree TREE_OF_SOULS = new Tree() {
        @Override public void d(String message, Object... args) {
            for (Tree tree : forestAsArray) tree.d(message, args);
        }

        @Override public void i(String message, Object... args) {
            for (Tree tree : forestAsArray) tree.i(message, args);
        }

        @Override public void w(String message, Object... args) {
            for (Tree tree : forestAsArray) tree.w(message, args);
        }

        @Override public void e(Throwable t) {
            for (Tree tree : forestAsArray) tree.e(t);
        }

        @Override protected void log(int priority, String tag, String message, Throwable t) {
            throw new AssertionError("Missing override for log method.");
        }
    };

    public static void plant(Tree tree) {
        if (tree == null) throw new NullPointerException("tree == null");
        if (tree == TREE_OF_SOULS) throw new IllegalArgumentException("Cannot plant Timber into itself.");
        synchronized (forest) {
            forest.add(tree);
            forestAsArray = forest.toArray(new Tree[0]);
        }
    }

    /** Sets a one-time tag for the next message on this thread, in every planted tree. */
    public static Tree tag(String tag) {
        for (Tree tree : forestAsArray) {
            tree.explicitTag.set(tag);
        }
        return TREE_OF_SOULS;
    }

    public static void d(String message, Object... args) {
        TREE_OF_SOULS.d(message, args);
    }

    public static void i(String message, Object... args) {
        TREE_OF_SOULS.i(message, args);
    }

    public static void e(Throwable t) {
        TREE_OF_SOULS.e(t);
    }
}
