package oblanor.infrastructure;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import io.reactivex.MaybeEmitter;

public final class SpeechListener implements RecognitionListener {
    final AppSpeechRecognizerImpl impl;
    final MaybeEmitter emitter;

    SpeechListener(AppSpeechRecognizerImpl impl, MaybeEmitter emitter) {
        this.impl = impl;
        this.emitter = emitter;
    }

    @Override
    public void onBeginningOfSpeech() {
        q7.a_2.a("Starting speech");
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        q7.a_2.a("Buffer received " + buffer);
    }

    @Override
    public void onEndOfSegmentedSession() {
        RecognitionListener.super.onEndOfSegmentedSession();
        q7.a_2.a("On end of segmented session");
        // This is the only callback here that releases the recognizer, the pipe and the subject.
        // A session that heard nothing ends the transcription empty.
        this.impl.releaseResources();
        this.emitter.onComplete();
    }

    @Override
    public void onEndOfSpeech() {
        q7.a_2.a("On end of speech");
    }

    @Override
    public void onError(int error) {
        // Logs the error, then calls onComplete() on the emitter; no resources are released here.
        this.impl.reportRecognizerError(error);
        this.emitter.onComplete();
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        q7.a_2.a("On event " + eventType + " " + params);
    }

    @Override
    public void onLanguageDetection(Bundle results) {
        RecognitionListener.super.onLanguageDetection(results);
        q7.a_2.a("Language detected " + results);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        q7.a_2.a("Ready for speech " + params);
    }

    @Override
    public void onResults(Bundle bundle) {
        // If the bundle or its results list is null, text stays null and nothing is emitted.
        String text = null;
        ArrayList<String> results;
        if (bundle != null) {
            results = bundle.getStringArrayList("results_recognition");
        } else {
            results = null;
        }

        q7.a_2.a("Speech recognition results received: " + results);
        if (results != null) {
            // All recognition candidates are joined with a single space.
            text = CollectionsKt.joinToString(results, " ", "", "", -1, "...", null);
        }

        if (text != null) {
            this.emitter.onSuccess(text);
        }

    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onSegmentResults(Bundle segmentResults) {
        RecognitionListener.super.onSegmentResults(segmentResults);
        q7.a_2.a("Speech segment recognition results received: " + segmentResults.getStringArrayList("results_recognition"));
        // A segmented session (the recognizer intent asks for one) gives its text here; the first
        // segment's text is the transcript.
        onResults(segmentResults);
    }
}
