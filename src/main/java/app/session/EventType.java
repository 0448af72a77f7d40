package app.session;

/**
 * The kind of a SessionEvent; nothing names a kind yet.
 */
public enum EventType {
}
