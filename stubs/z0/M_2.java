// Stand-in for androidx.compose.ui.layout.MeasureScope (obfuscated name z0.M_2).
package z0;

public interface M_2 extends o_2 {
}
