package app.picker;

import d5.b_2;

/**
 * Adds no members to b_2, and its Builder adds none to b_2.a_2.
 */
public interface TimePickerComponent extends b_2 {
    public interface Builder extends b_2.a_2 {
    }
}
