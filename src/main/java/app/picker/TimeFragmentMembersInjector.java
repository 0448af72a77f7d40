/*
 * Writes the given AppConfig straight into TimeFragment's config field, overwriting any earlier
 * value.
 */
package app.picker;

import config.AppConfig;
import fp.oblanor.screen.record.TimeFragment;

public abstract class TimeFragmentMembersInjector {
    public static void injectConfig(TimeFragment timeFragment, AppConfig config) {

        timeFragment.config = config;
    }
}
