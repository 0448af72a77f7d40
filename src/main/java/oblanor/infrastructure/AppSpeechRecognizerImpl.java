/*
 * Transcribes an audio file stored in the app's files directory. Subscribing to the Maybe from
 * transcribe opens the file as a read-only descriptor and builds a recognizer intent that reads
 * from it. It then creates the platform recognizer and attaches a SpeechListener bound to the
 * Maybe's emitter. The listener emits the joined result text and completes on error or at the end
 * of the segmented session; only that last callback calls releaseResources. The fields audioPipe,
 * speechRecognizer and resultSubject hold the current session's state, so a new session overwrites
 * the previous one's references.
 */
package oblanor.infrastructure;

import android.app.Application;
import android.content.Intent;
import android.media.AudioFormat;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.speech.SpeechRecognizer;

import androidx.annotation.Keep;

import java.io.File;
import java.io.FileNotFoundException;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import timber.log.Timber;

/**
 * Transcribes recorded audio files with the platform {@link SpeechRecognizer}.
 */
public final class AppSpeechRecognizerImpl implements AppSpeechRecognizer {
    private final Application application;
    /**
     * This field is null before a session starts and after releaseResources runs.
     */
    private SpeechRecognizer speechRecognizer;
    /**
     * A new subject is made per session. Here it is only completed, in releaseResources.
     */
    private PublishSubject resultSubject;
    /**
     * This field is set in buildRecognizerIntent and closed in releaseResources.
     */
    private ParcelFileDescriptor audioPipe;

    public AppSpeechRecognizerImpl(Application application) {
        super();
        this.application = application;
    }

    private final Intent buildRecognizerIntent(String fileName) throws FileNotFoundException {
        // The name is resolved against getFilesDir(). A missing file throws FileNotFoundException
        // out of the Maybe.create lambda, and RxJava turns that into an error of the Maybe.
        audioPipe = ParcelFileDescriptor.open(new File(application.getFilesDir(), fileName), ParcelFileDescriptor.MODE_READ_ONLY);
        Intent intent = new Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL, android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_AUDIO_SOURCE, audioPipe);
        // These three extras tell the recognizer the file's format: one channel, 16000 samples per
        // second, AAC-LC. The recognizer does not read the format from the file.
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_AUDIO_SOURCE_CHANNEL_COUNT, 1);
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_AUDIO_SOURCE_SAMPLING_RATE, 16000);
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_AUDIO_SOURCE_ENCODING, AudioFormat.ENCODING_AAC_LC);
        // In a segmented session, results come through onSegmentResults and the session ends in
        // onEndOfSegmentedSession, which releases the resources. The extra names the extra whose
        // end ends the session: here the audio source, so the whole file is heard.
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_SEGMENTED_SESSION, android.speech.RecognizerIntent.EXTRA_AUDIO_SOURCE);
        // These ask the recognizer to switch language in balanced mode and to format its text for
        // quality.
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_ENABLE_LANGUAGE_SWITCH, android.speech.RecognizerIntent.LANGUAGE_SWITCH_BALANCED);
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_ENABLE_FORMATTING, android.speech.RecognizerIntent.FORMATTING_OPTIMIZE_QUALITY);
        return intent;
    }

    @Keep
    private static final class SpeechToTextException extends Exception {
        public SpeechToTextException(String message) {
            super(message);
        }
    }

    /**
     * Closes the pipe, cancels and then destroys the recognizer, and finally calls onComplete() on the
     * subject. Each field is set to null once handled, so a repeat call finds nothing left to
     * release. Synchronized with transcribe.
     */
    final synchronized void releaseResources() {
        // Any throwable, including an IOException from close(), is rethrown unchecked through
        // sneakyThrow, so this method needs no throws clause.
        try {
            ParcelFileDescriptor pipe = this.audioPipe;
            if (pipe != null) {
                pipe.close();
            }

            this.audioPipe = null;
            SpeechRecognizer recognizer = this.speechRecognizer;
            if (recognizer != null) {
                // The recognizer is cancelled first and then destroyed. After destroy it cannot be
                // used again.
                recognizer.cancel();
            }

            recognizer = this.speechRecognizer;
            if (recognizer != null) {
                recognizer.destroy();
            }

            this.speechRecognizer = null;
            PublishSubject subject = this.resultSubject;
            if (subject != null) {
                subject.onComplete();
            }

            this.resultSubject = null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Converts a platform error code into a SpeechToTextException and only logs it. An unlisted
     * code such as 42 gives "Unknown error 42". Completing the Maybe is left to
     * SpeechListener.onError.
     */
    final void reportRecognizerError(int error) {
        SpeechToTextException exception;
        switch (error) {
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                exception = new SpeechToTextException("Network timeout");
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                exception = new SpeechToTextException("Network error");
                break;
            case SpeechRecognizer.ERROR_AUDIO:
                exception = new SpeechToTextException("Audio error");
                break;
            case SpeechRecognizer.ERROR_SERVER:
                exception = new SpeechToTextException("Server error");
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                exception = new SpeechToTextException("Client error");
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                exception = new SpeechToTextException("Speech timeout");
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                exception = new SpeechToTextException("No match");
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                exception = new SpeechToTextException("Recognizer busy");
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                exception = new SpeechToTextException("Insufficient permissions");
                break;
            case SpeechRecognizer.ERROR_TOO_MANY_REQUESTS:
                exception = new SpeechToTextException("Too many requests");
                break;
            case SpeechRecognizer.ERROR_SERVER_DISCONNECTED:
                exception = new SpeechToTextException("Server disconnected");
                break;
            case SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED:
                exception = new SpeechToTextException("Language not supported");
                break;
            case SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE:
                exception = new SpeechToTextException("Language unavailable");
                break;
            case SpeechRecognizer.ERROR_CANNOT_CHECK_SUPPORT:
                exception = new SpeechToTextException("Cannot check support");
                break;
            case SpeechRecognizer.ERROR_CANNOT_LISTEN_TO_DOWNLOAD_EVENTS:
                exception = new SpeechToTextException("Cannot listen to download events");
                break;
            default:
                StringBuilder message = new StringBuilder();
                message.append("Unknown error ");
                message.append(error);
                exception = new SpeechToTextException(message.toString());
        }

        Timber.e(exception);
    }

    private static final void startRecognitionSession(
            AppSpeechRecognizerImpl recognizerImpl,
            String fileName,
            MaybeEmitter emitter
    ) throws FileNotFoundException {
        // The file is opened first, so a missing one leaves no recognizer behind.
        Intent intent = recognizerImpl.buildRecognizerIntent(fileName);
        // The recognizer is created with the Application context, so it does not depend on any
        // activity.
        recognizerImpl.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(recognizerImpl.application);
        // The new subject replaces any subject left from an earlier session.
        PublishSubject subject = PublishSubject.create();
        recognizerImpl.resultSubject = subject;
        SpeechRecognizer recognizer = recognizerImpl.speechRecognizer;
        if (recognizer != null) {
            // The listener holds the emitter, so the recognizer's callbacks decide how the Maybe
            // ends.
            recognizer.setRecognitionListener(new SpeechListener(recognizerImpl, emitter));
        }

        recognizer = recognizerImpl.speechRecognizer;
        if (recognizer != null) {
            recognizer.startListening(intent);
        }

    }

    @Override
    public boolean isAvailable() {
        // This returns false below API 33 (TIRAMISU), whatever the device offers. The audio-source
        // and segmented-session extras in the intent exist only from that level.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? false : SpeechRecognizer.isRecognitionAvailable(this.application);
    }

    @Override
    public synchronized Maybe transcribe(String fileName) {
        // Nothing starts here; the session is opened inside the lambda given to Maybe.create.
        return Maybe.create(emitter -> startRecognitionSession(this, fileName, emitter));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged. The caller
        // writes "throw sneakyThrow(...)" so the compiler sees that the branch ends.
        throw (T) thrown;
    }
}
