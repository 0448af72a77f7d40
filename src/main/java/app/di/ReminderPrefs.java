/*
 * Read and write access to reminder defaults: interval, repeat count and chosen location id, each
 * readable as an Observable.
 */
package app.di;

import io.reactivex.Observable;

import app.model.Interval;

public interface ReminderPrefs {
    void setNumberOfRepeats(int numberOfRepeats);

    Observable<Interval> observeInterval();

    void setInterval(Interval interval);

    Observable<Long> observeFullLocationId();

    void setFullLocationId(long id);

    Observable<Integer> observeNumberOfRepeats();
}
