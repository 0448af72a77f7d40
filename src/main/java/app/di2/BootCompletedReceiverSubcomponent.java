package app.di2;

import d5.b_2;

public interface BootCompletedReceiverSubcomponent extends b_2 {
    interface Builder extends b_2.a_2 {
    }
}
