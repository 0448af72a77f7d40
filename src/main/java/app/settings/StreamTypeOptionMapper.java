/*
 * Maps each StreamType to its dropdown OptionItem, pairing the constant's ordinal with a label
 * looked up through ResourceStringProvider. The label is fetched again on every call; nothing is
 * cached.
 */
package app.settings;

import fp.oblanor.R;
import oblanor.infrastructure.ResourceStringProvider;


import app.audio.StreamType;

import kotlin.NoWhenBranchMatchedException;

public final class StreamTypeOptionMapper {

    private final ResourceStringProvider strings;

    public StreamTypeOptionMapper(ResourceStringProvider stringsWrapper) { strings = stringsWrapper; }

    /**
     * Option ids are enum ordinals, so reordering StreamType constants changes every stored id. A
     * null argument throws NullPointerException at the switch.
     */
    public final OptionItem toOption(StreamType streamType) {
        // All three cases build the item the same way and differ only in the string resource, so a
        // new constant needs a case like these.
        switch (streamType) {
            case ALARM:
                return new OptionItem(streamType.ordinal(),
                        strings.getStringResource(R.string.stream_alarm));
            case RING:
                return new OptionItem(streamType.ordinal(),
                        strings.getStringResource(R.string.stream_ring));
            case MEDIA:
                return new OptionItem(streamType.ordinal(),
                        strings.getStringResource(R.string.stream_media));
            // Reached only by a StreamType constant added without a case here.
            default:
                throw new NoWhenBranchMatchedException();

        }

    }
}
