// Stand-in for com.google.android.material.shape.Shapeable (obfuscated name K3.n_2).
package K3;

public interface n_2 {
    void setShapeAppearanceModel(k_2 model);
}
