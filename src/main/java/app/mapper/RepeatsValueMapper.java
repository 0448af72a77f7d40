/*
 * Formats a repeat count as the number followed by "x", with no range checks.
 */
package app.mapper;

/**
 * The repeats badge: how many times a recording plays, e.g. "3x".
 */
public final class RepeatsValueMapper {

    public final String map(int repeats) {
        return repeats + "x";
    }
}
