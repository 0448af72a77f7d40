// Stand-in for org.threeten.bp.zone.ZoneRulesInitializer (obfuscated name p7.h_2): extends the real class; b() = initializeProviders().
package p7;

import org.threeten.bp.zone.ZoneRulesInitializer;

public abstract class h_2 extends ZoneRulesInitializer {
    @Override
    protected final void initializeProviders() {
        b();
    }

    /** Registers the zone rule providers (through i_2.e) the first time zone rules are needed. */
    protected abstract void b();
}
