// Stand-in for org.threeten.bp.zone.TzdbZoneRulesProvider (obfuscated name p7.c_2): a wrapper over the real (final) class.
package p7;

import java.io.InputStream;
import org.threeten.bp.zone.TzdbZoneRulesProvider;

public final class c_2 {
    private final TzdbZoneRulesProvider provider;

    /** Reads a TZDB.dat stream completely; a bad stream throws ZoneRulesException. */
    public c_2(InputStream stream) {
        this.provider = new TzdbZoneRulesProvider(stream);
    }

    public TzdbZoneRulesProvider toReal() {
        return provider;
    }

    @Override public String toString() {
        return provider.toString();
    }
}
