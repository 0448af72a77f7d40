package app.di;

import S5.p_2;

import app.model.Interval;

/**
 * Reminder settings, each with a setter and a stream of its stored value.
 */
public interface ReminderPrefs {
    void setNumberOfRepeats(int numberOfRepeats);

    p_2<Interval> observeInterval();

    void setInterval(Interval interval);

    p_2<Long> observeFullLocationId();

    void setFullLocationId(long id);

    p_2<Integer> observeNumberOfRepeats();
}
