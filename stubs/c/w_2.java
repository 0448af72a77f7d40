// Stand-in for androidx.activity.OnBackPressedCallback (obfuscated name c.w_2; d = handleOnBackPressed,
// j = setEnabled). Only an enabled callback takes the back press.
package c;

public abstract class w_2 {
    private boolean enabled;
    Runnable remover;

    public w_2(boolean enabled) {
        this.enabled = enabled;
    }

    /** handleOnBackPressed */
    public abstract void d();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** setEnabled */
    public final void j(boolean enabled) {
        setEnabled(enabled);
    }

    /** Takes the callback out of its dispatcher. */
    public final void remove() {
        if (remover != null) {
            remover.run();
        }
    }
}
