/*
 * Contract for checking whether transcription can be used and for transcribing a task by its uid.
 */
package app.transcription;

import io.reactivex.Maybe;

public interface Transcriber {
    boolean isEnabled();

    Maybe transcribe(long taskUid);
}
