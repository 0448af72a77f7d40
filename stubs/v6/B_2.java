// Stand-in for kotlin.Unit (obfuscated name v6.B_2). kotlin.Unit is final, so this only holds the real kotlin.Unit.INSTANCE
// under the field names the code reads.
package v6;

public final class B_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private B_2() {
    }
}
