package app.timer;

import d5.b_2;

public interface TaskTimerFragmentSubcomponent extends b_2 {
    interface Builder extends b_2.a_2 {
    }
}
