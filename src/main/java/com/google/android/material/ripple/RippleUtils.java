/*
 * Scans a drawable state set for enabled together with one interaction state.
 */
package com.google.android.material.ripple;

/**
 * Decides from a drawable state set whether a ripple-like highlight shows.
 */
final class RippleUtils {
    private RippleUtils() {
    }

    /**
     * True when the view is enabled and also pressed, focused or hovered.
     */
    static boolean shouldDrawRippleCompat(int[] stateSet) {
        boolean enabled = false;
        boolean interacted = false;
        // Order and duplicates don't matter: {state_pressed, state_enabled} gives true,
        // {state_pressed} alone gives false, and an empty set gives false.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                interacted = true;
            }
        }
        return enabled && interacted;
    }
}
