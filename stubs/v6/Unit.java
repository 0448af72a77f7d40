// Stand-in for kotlin.Unit (renamed v6.Unit). kotlin.Unit is final, so this only holds the real kotlin.Unit.INSTANCE
// under the field names the code reads.
package v6;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
