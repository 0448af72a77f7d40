// Stand-in for androidx.work.OneTimeWorkRequest and its Builder.
package androidx.work;

public final class OneTimeWorkRequest extends WorkRequest {
    private OneTimeWorkRequest(Builder builder) {
        super(builder.workerClass, builder.inputData);
    }

    public static OneTimeWorkRequest from(Class<? extends c_2> workerClass) {
        return new Builder(workerClass).build();
    }

    public static final class Builder {
        private final Class<? extends c_2> workerClass;
        private Data inputData = Data.EMPTY;

        public Builder(Class<? extends c_2> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setInputData(Data inputData) {
            this.inputData = inputData;
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(this);
        }
    }
}
