// Stand-in for androidx.room.EmptyResultSetException (obfuscated name Q1.h_2).
package Q1;

public class h_2 extends RuntimeException {
    public h_2(String message) {
        super(message);
    }
}
