package app.settings;

import fp.oblanor.R;
import oblanor.infrastructure.ResourceStringProvider;


import app.audio.StreamType;

import kotlin.NoWhenBranchMatchedException;

public final class SteamTypeOptionMapper {

    private final ResourceStringProvider strings;

    public SteamTypeOptionMapper(ResourceStringProvider stringsWrapper) { strings = stringsWrapper; }

    /**
     * Option ids are enum ordinals, so reordering StreamType constants changes every stored id. A
     * null argument throws NullPointerException at the switch.
     */
    public final OptionItem toOption(StreamType steamTypeDomain) {
        switch (steamTypeDomain) {
            case ALARM:
                return new OptionItem(steamTypeDomain.ordinal(),
                        strings.getStringResource(R.string.stream_alarm));
            case RING:
                return new OptionItem(steamTypeDomain.ordinal(),
                        strings.getStringResource(R.string.stream_ring));
            case MEDIA:
                return new OptionItem(steamTypeDomain.ordinal(),
                        strings.getStringResource(R.string.stream_media));
            // Reached only by a StreamType constant added without a case here.
            default:
                throw new NoWhenBranchMatchedException();

        }

    }
}
