// Stand-in for androidx.compose.runtime.Applier (obfuscated name P.g_2): what inserts the nodes; the composer itself.
package P;

public interface g_2 {
}
