/*
 * Starts a RecordViewModel by calling initialize on it.
 */
package app.picker;

public abstract class RecordViewModelStarter {

    public static void start(RecordViewModel vm) {
        vm.initialize();
    }
}
