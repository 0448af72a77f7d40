/*
 * Checked exception that carries only a required non-null message, used to log task metadata.
 */
package app.metadata;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataException extends Exception {
    public MetadataException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
