/*
 * A single shared EngineFactory picks a transcription engine from an AppConfig and builds a new
 * engine on every call.
 */
package oblanor.infrastructure;

import config.AppConfig;

import engine.CloudEngine;
import engine.OnDeviceEngine;
import engine.TranscriptionEngine;

/**
 * Holds the factory that picks the transcription engine from the app config.
 */
public abstract class EngineFactories {

    public static final EngineFactories.EngineFactory factory = new EngineFactories.EngineFactory();

    public static final class EngineFactory {

        public final TranscriptionEngine createEngine(AppConfig config) {
            // Engine type 1 gives an OnDeviceEngine. Any other value, for example 0 or 2, gives a
            // CloudEngine.
            return config.getEngineType() == 1L ? new OnDeviceEngine() : new CloudEngine();
        }

        /**
         * The constructor is private, so the static field above is the only instance.
         */
        private EngineFactory() {
            super();
        }

    }
}
