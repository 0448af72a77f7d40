// Stand-in for kotlin.LazyThreadSafetyMode (obfuscated name v6.m_2). The real enum cannot be extended, so this
// holds its constant under the name the code reads.
package v6;

public final class m_2 {
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;

    private m_2() {
    }
}
