// Stand-in for kotlin.Unit (invented package kotlincore). kotlin.Unit is final, so this only holds the real
// kotlin.Unit.INSTANCE under the field name the code reads.
package kotlincore;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
