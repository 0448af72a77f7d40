package app.model;

/**
 * Types of sound sources
 */
public enum SourceType {
    FILE,

    RAW_ASSET,

    RAW_ASSET_TRACKABLE;

    /**
     * Built from values(), so it follows declaration order.
     */
    private static final C6.a_2<SourceType> lookup =
            C6.b_2.a(values());

}
