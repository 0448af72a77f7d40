// Stand-in for androidx.compose.runtime.ScopeUpdateScope (obfuscated name P.e1_2; a = updateScope).
// The stand-in's composer re-runs the whole content, so n_2.U() hands out no scope.
package P;

import kotlin.jvm.functions.Function2;

public interface e1_2 {
    void a(Function2 block);
}
