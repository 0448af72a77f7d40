// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (obfuscated name A.J_2; a = INSTANCE).
package A;

public final class J_2 implements I_2 {
    public static final J_2 a = new J_2();

    private J_2() {
    }
}
