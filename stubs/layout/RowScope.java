// Stand-in for androidx.compose.foundation.layout.RowScope (invented package layout); A.I_2 is the same scope.
package layout;

public interface RowScope {
}
