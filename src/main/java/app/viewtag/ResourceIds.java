package app.viewtag;

/**
 * These are used as View tag keys, which Android requires to be application resource ids. The
 * fields are read once by ViewListenersKt.
 */
public abstract class ResourceIds {
    public static int flagTagId = 2131362092;
    public static int holderTagId = 2131362251;
}
