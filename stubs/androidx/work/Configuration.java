// Stand-in for androidx.work.Configuration, its Builder and Provider.
package androidx.work;

public final class Configuration {
    final WorkerFactory workerFactory;

    Configuration(Builder builder) {
        // Unset, this stays null; the library substitutes its default WorkerFactory.
        this.workerFactory = builder.workerFactory;
    }

    public interface Provider {
        Configuration getWorkManagerConfiguration();
    }

    public static final class Builder {
        private WorkerFactory workerFactory;

        public Builder() {
        }

        public Builder setWorkerFactory(WorkerFactory factory) {
            this.workerFactory = factory;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
