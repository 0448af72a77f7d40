package app.transcription;

import S5.j_2;

public interface Transcriber {
    /**
     * May have side effects: DefaultTranscriber logs an analytics event when returning false.
     */
    boolean isEnabled();

    j_2 transcribe(long taskUid);
}
