// Stand-in for kotlin.NoWhenBranchMatchedException (renamed v6.NoWhenBranchMatchedException); extends the real class.
package v6;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {
        super();
    }
}
