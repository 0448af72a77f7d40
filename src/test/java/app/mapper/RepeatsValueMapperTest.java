/*
 * Checks that a repeat count maps to its badge text, the count followed by x.
 */
package app.mapper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RepeatsValueMapperTest {

    @Test
    public void theBadgeShowsHowManyTimes() {
        assertEquals("3x", new RepeatsValueMapper().map(3));
    }
}
