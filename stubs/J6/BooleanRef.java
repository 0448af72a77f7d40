// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (renamed J6.BooleanRef; v = element). The real class is
// final, so this is a holder of its own.
package J6;

public final class BooleanRef {
    public boolean v;

    @Override
    public String toString() {
        return String.valueOf(v);
    }
}
