// Stand-in for kotlin.random.RandomKt / kotlin.random.Random (obfuscated name N6.d_2: a = Random(seed),
// c = nextInt); wraps the real Random that kotlin.random.RandomKt makes.
package N6;

import kotlin.random.Random;

public final class d_2 {
    private final Random random;

    private d_2(Random random) {
        this.random = random;
    }

    /** Random(seed) */
    public static d_2 a(int seed) {
        return new d_2(kotlin.random.RandomKt.Random(seed));
    }

    /** nextInt */
    public int c() {
        return random.nextInt();
    }
}
