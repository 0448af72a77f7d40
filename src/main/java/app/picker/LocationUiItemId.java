package app.picker;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Identifies a row in the location picker list. AddLocation, NoLocation and Header are single
 * shared instances, so they compare by identity. Location compares by its id alone.
 */
public abstract class LocationUiItemId {
   private LocationUiItemId() {
   }

   /**
    * Used by the nested subclasses through super(null); the marker argument is ignored.
    */
   public LocationUiItemId(DefaultConstructorMarker marker) {
      this();
   }


   public static final class AddLocation extends LocationUiItemId {
      public static final AddLocation INSTANCE;

      private AddLocation() {
         super(null);
      }

      static {
         AddLocation locationsViewModelCut = new AddLocation();
         INSTANCE = locationsViewModelCut;
      }
   }


   public static final class Location extends LocationUiItemId {
      private final long locationId;

      public Location(long locationsViewModelCut) {
         super(null);
         this.locationId = locationsViewModelCut;
      }

      public final long getLocationId() {
         return this.locationId;
      }

      @Override
      public boolean equals(Object locationsViewModelCut) {
         if (this == locationsViewModelCut) return true;
         if (!(locationsViewModelCut instanceof Location)) return false;
         Location locationsViewModelCut2 = (Location) locationsViewModelCut;
         // Equality and hashCode depend only on locationId, so separate instances built for the
         // same id are interchangeable as keys.
         if (this.locationId != locationsViewModelCut2.locationId) return false;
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
         NoLocation locationsViewModelCut = new NoLocation();
         INSTANCE = locationsViewModelCut;
      }
   }


   public static final class Header extends LocationUiItemId {
      public static final Header INSTANCE;

      private Header() {
         super(null);
      }

      static {
         Header locationsViewModelCut = new Header();
         INSTANCE = locationsViewModelCut;
      }
   }
}
