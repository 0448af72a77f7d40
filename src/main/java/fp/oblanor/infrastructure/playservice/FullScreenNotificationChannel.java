package fp.oblanor.infrastructure.playservice;

import lombok.Getter;

import S5.p_2;

import s6.b_2;

/**
 * events is the subject itself, exposed only through its p_2 type.
 */
public final class FullScreenNotificationChannel {
    private final b_2 subject;
    @Getter
    private final p_2 events;

    public FullScreenNotificationChannel() {
        subject = b_2.G0();
        events = subject;
    }

    public void emitTaskId(final long taskId) {
        subject.e(taskId);
    }
}
