package app.picker;

import d5.b_2;

public interface PickerFragmentComponent extends b_2 {
    public interface Builder extends b_2.a_2 {
    }
}
