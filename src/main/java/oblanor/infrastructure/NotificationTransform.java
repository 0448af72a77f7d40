/*
 * Declares one operation that rewrites an Observable pipeline for a given stream type.
 */
package oblanor.infrastructure;

import io.reactivex.Observable;

import app.audio.StreamType;

interface NotificationTransform {
    Observable apply(Observable step, StreamType streamType);
}
