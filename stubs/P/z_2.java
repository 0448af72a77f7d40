// Stand-in for androidx.compose.runtime.CompositionLocalMap (obfuscated name P.z_2). Nothing is provided in the stand-in.
package P;

public interface z_2 {
    z_2 EMPTY = new z_2() {
    };
}
