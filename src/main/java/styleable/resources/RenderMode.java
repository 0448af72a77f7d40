package styleable.resources;

/**
 * Lists three render modes: automatic, hardware and software, in that ordinal order.
 */
public enum RenderMode {
   AUTOMATIC,
   HARDWARE,
   SOFTWARE;
}
