package app.session;

/**
 * One part of a SessionEvent; nothing reads its contents.
 */
public final class ApplicationInfo {
}
