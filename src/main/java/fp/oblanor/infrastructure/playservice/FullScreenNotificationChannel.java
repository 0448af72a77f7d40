package fp.oblanor.infrastructure.playservice;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

/**
 * events is the subject itself, exposed only through its Observable type.
 */
public final class FullScreenNotificationChannel {
    private final PublishSubject subject;
    private final Observable events;

    public FullScreenNotificationChannel() {
        subject = PublishSubject.create();
        events = subject;
    }

    /**
     * The task ids emitted.
     */
    @SuppressWarnings("unchecked")
    public Observable<Long> getEvents() {
        return events;
    }

    public void emitTaskId(final long taskId) {
        subject.onNext(taskId);
    }
}
