// Stand-in for dagger.internal.Preconditions (dagger 2.60.1), replacing the jar's class to add the obfuscated e(); keeps all its real members.
package dagger.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) throw new NullPointerException(errorMessage);
        return reference;
    }

    /** Throws with errorMessageTemplate's "%s" replaced by argument (a Class by its canonical name). */
    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object argument) {
        if (reference == null) {
            if (!errorMessageTemplate.contains("%s")) {
                throw new IllegalArgumentException("errorMessageTemplate has no format specifiers");
            }
            if (errorMessageTemplate.indexOf("%s") != errorMessageTemplate.lastIndexOf("%s")) {
                throw new IllegalArgumentException("errorMessageTemplate has more than one format specifier");
            }
            String text = argument instanceof Class ? ((Class<?>) argument).getCanonicalName() : String.valueOf(argument);
            throw new NullPointerException(errorMessageTemplate.replace("%s", text));
        }
        return reference;
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        if (reference == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return reference;
    }

    /** Obfuscated name of checkNotNullFromProvides. */
    public static <T> T e(T reference) {
        return checkNotNullFromProvides(reference);
    }

    public static <T> T checkNotNullFromComponent(T reference) {
        if (reference == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return reference;
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
}
