// Stand-in for androidx.compose.runtime.ScopeUpdateScope.
// The stand-in's composer re-runs the whole content, so Composer.endRestartGroup() hands out no scope.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public interface ScopeUpdateScope {
    void updateScope(Function2 block);
}
