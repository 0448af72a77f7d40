/*
 * Since ordinals are stored, reordering or inserting constants changes saved settings.
 */
package app.audio;

/**
 * The audio stream a reminder plays on; its ordinal is what the settings store
 */
public enum StreamType {
    ALARM,

    RING,

    MEDIA
}
