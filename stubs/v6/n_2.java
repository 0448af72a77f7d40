// Stand-in for kotlin.NoWhenBranchMatchedException (obfuscated name v6.n_2); extends the real class.
package v6;

public class n_2 extends kotlin.NoWhenBranchMatchedException {
    public n_2() {
        super();
    }
}
