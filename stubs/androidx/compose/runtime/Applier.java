// Stand-in for androidx.compose.runtime.Applier: what inserts the nodes; the composer itself.
package androidx.compose.runtime;

/**
 * Empty and without a node type, unlike Compose's generic Applier, which inserts, moves and
 * removes nodes.
 */
public interface Applier {
}
