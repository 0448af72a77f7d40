// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (renamed J6.ObjectRef). The real class is final, so this is
// a holder of its own with the real field name.
package J6;

public final class ObjectRef<T> {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
