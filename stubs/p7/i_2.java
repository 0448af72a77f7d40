// Stand-in for org.threeten.bp.zone.ZoneRulesProvider (obfuscated name p7.i_2): static calls handed on to the real class.
package p7;

import org.threeten.bp.zone.ZoneRulesProvider;

public final class i_2 {
    private i_2() {
    }

    /** registerProvider(provider). */
    public static void e(c_2 provider) {
        ZoneRulesProvider.registerProvider(provider.toReal());
    }
}
