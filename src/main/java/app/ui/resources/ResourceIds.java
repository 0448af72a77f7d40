/*
 * Keeps R.id.extrasContainer in a public, non-final static field.
 */
package app.ui.resources;

import fp.oblanor.R;

public abstract class ResourceIds {
    public static int resourceId = R.id.extrasContainer;
}
