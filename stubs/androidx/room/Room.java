// Stand-in for androidx.room.Room.
package androidx.room;

import android.content.Context;

/**
 * Only databaseBuilder is given; the inMemoryDatabaseBuilder named in its error message is absent
 * here.
 */
public class Room {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name."
                    + " If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new RoomDatabase.Builder<>(context, klass, name);
    }

    /** Creates the generated subclass, named after the database class plus the suffix, as Room's annotation processor names it. */
    static <T> T getGeneratedImplementation(Class<?> klass, String suffix) {
        Package pkg = klass.getPackage();
        String packageName = pkg == null ? "" : pkg.getName();
        String canonical = klass.getCanonicalName();
        String simple = packageName.isEmpty() ? canonical : canonical.substring(packageName.length() + 1);
        String implName = simple.replace('.', '_') + suffix;
        String fullName = packageName.isEmpty() ? implName : packageName + "." + implName;
        try {
            @SuppressWarnings("unchecked")
            Class<T> impl = (Class<T>) Class.forName(fullName, true, klass.getClassLoader());
            return impl.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName() + ". " + implName + " does not exist", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + klass.getCanonicalName(), e);
        }
    }
}
