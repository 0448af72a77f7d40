/*
 * Starts a LocationsViewModel by having it observe the selected location.
 */
package app.picker;

public abstract class LocationViewModelStarter {

    public static void start(LocationsViewModel vm) {
        vm.observeSelectedLocation();
    }
}
