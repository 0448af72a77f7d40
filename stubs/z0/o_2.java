// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope (obfuscated name z0.o_2).
package z0;

public interface o_2 {
}
