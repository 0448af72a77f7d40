/*
 * Holds one stored place as an immutable value: its row id, its name and its coordinates as
 * latitude and longitude doubles.
 */
package entity;

/**
 * A row of the Location table
 */
public final class Location2 {

    private final long id;

    private final String name;

    /**
     * Read back through getLat and getLng; nothing here checks their ranges.
     */
    private final double lat;

    private final double lng;

    public Location2(long id, String name, double lat, double lng) {
        this.id = id;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }
}
