package fp.oblanor.infrastructure.playservice;

import lombok.Getter;

import S5.p_2;

import s6.b_2;

/**
 * events is the subject itself, exposed only through its p_2 type.
 */
public final class FullScreenNotificationChannel {
    private final b_2 subject;
    private final p_2 events;

    public FullScreenNotificationChannel() {
        subject = b_2.G0();
        events = subject;
    }

    /**
     * The task ids emitted, as Kotlin callers read it (Lombok's getter is not visible to them).
     */
    @SuppressWarnings("unchecked")
    public p_2<Long> getEvents() {
        return events;
    }

    public void emitTaskId(final long taskId) {
        subject.e(taskId);
    }
}
