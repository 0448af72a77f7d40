package oblanor.infrastructure;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import io.reactivex.MaybeEmitter;
import timber.log.Timber;

public final class SpeechListener implements RecognitionListener {
    final AppSpeechRecognizerImpl recognizer;
    final MaybeEmitter emitter;

    SpeechListener(AppSpeechRecognizerImpl recognizer, MaybeEmitter emitter) {
        this.recognizer = recognizer;
        this.emitter = emitter;
    }

    @Override
    public void onBeginningOfSpeech() {
        Timber.d("Starting speech");
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        Timber.d("Buffer received " + buffer);
    }

    @Override
    public void onEndOfSegmentedSession() {
        RecognitionListener.super.onEndOfSegmentedSession();
        Timber.d("On end of segmented session");
        // This is the only callback here that releases the recognizer, the pipe and the subject.
        // A session that heard nothing ends the transcription empty.
        this.recognizer.releaseResources();
        this.emitter.onComplete();
    }

    @Override
    public void onEndOfSpeech() {
        Timber.d("On end of speech");
    }

    @Override
    public void onError(int error) {
        // Logs the error, then calls onComplete() on the emitter; no resources are released here.
        this.recognizer.reportRecognizerError(error);
        this.emitter.onComplete();
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        Timber.d("On event " + eventType + " " + params);
    }

    @Override
    public void onLanguageDetection(Bundle results) {
        RecognitionListener.super.onLanguageDetection(results);
        Timber.d("Language detected " + results);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        Timber.d("Ready for speech " + params);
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

        Timber.d("Speech recognition results received: " + results);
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
        Timber.d("Speech segment recognition results received: " + segmentResults.getStringArrayList("results_recognition"));
        // A segmented session (the recognizer intent asks for one) gives its text here; the first
        // segment's text is the transcript.
        onResults(segmentResults);
    }
}
