// Stand-in for kotlin.jvm.internal.Reflection (obfuscated name J6.K_2; b = getOrCreateKotlinClass); hands on to the real class.
package J6;

import kotlin.reflect.KClass;

public final class K_2 {
    private K_2() {
    }

    /** getOrCreateKotlinClass */
    public static KClass b(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
