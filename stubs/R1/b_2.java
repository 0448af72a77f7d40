// Stand-in for androidx.room.migration.Migration (obfuscated name R1.b_2).
package R1;

public abstract class b_2 {
    public final int startVersion;
    public final int endVersion;

    public b_2(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /** migrate */
    public abstract void a(U1.g_2 db);
}
