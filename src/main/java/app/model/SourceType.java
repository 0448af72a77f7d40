/*
 * Three kinds of sound source, also listed through the lookup entries built from values().
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Types of sound sources
 */
public enum SourceType {
    FILE,

    RAW_ASSET,

    RAW_ASSET_TRACKABLE;

    private static final EnumEntries<SourceType> lookup =
            EnumEntriesKt.enumEntries(values());

}
