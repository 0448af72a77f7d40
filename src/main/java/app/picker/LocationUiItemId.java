/*
 * Closed set of identifiers for the rows of the location picker: a header, a no-location row, one
 * row per stored location, and an add-location row. Only the Location variant carries data; the
 * other three are single shared instances.
 */
package app.picker;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LocationUiItemId {
   private LocationUiItemId() {
   }

   public LocationUiItemId(DefaultConstructorMarker marker) {
      this();
   }


   /**
    * AddLocation, NoLocation and Header keep identity equality, so areEqual checks against
    * INSTANCE match only the shared object.
    */
   public static final class AddLocation extends LocationUiItemId {
      public static final AddLocation INSTANCE;

      private AddLocation() {
         super(null);
      }

      static {
         INSTANCE = new AddLocation();
      }
   }


   public static final class Location extends LocationUiItemId {
      private final long locationId;

      public Location(long locationId) {
         super(null);
         this.locationId = locationId;
      }

      public final long getLocationId() {
         return this.locationId;
      }

      /**
       * Location ids are equal when their location ids match, whatever the instance, so new
       * Location(5) equals another new Location(5). hashCode uses the same long, so these ids
       * behave correctly as map keys.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof Location)) return false;
         Location otherLocation = (Location) other;
         if (this.locationId != otherLocation.locationId) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return Long.hashCode(this.locationId);
      }

      @Override
      public String toString() {
         return "Location(id=" + this.locationId + ")";
      }
   }


   public static final class NoLocation extends LocationUiItemId {
      public static final NoLocation INSTANCE;

      private NoLocation() {
         super(null);
      }

      static {
         INSTANCE = new NoLocation();
      }
   }


   public static final class Header extends LocationUiItemId {
      public static final Header INSTANCE;

      private Header() {
         super(null);
      }

      static {
         INSTANCE = new Header();
      }
   }
}
