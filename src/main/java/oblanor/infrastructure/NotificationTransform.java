package oblanor.infrastructure;

import S5.p_2;

import app.audio.StreamType;

/**
 * Implementations map a step to the one used for the given stream type.
 */
interface NotificationTransform {
    p_2 apply(p_2 step, StreamType streamType);
}
