/*
 * An empty abstract class with no members or behavior.
 */
package fp.oblanor.infrastructure.playservice;

public abstract class PlayServiceSupport {
}
