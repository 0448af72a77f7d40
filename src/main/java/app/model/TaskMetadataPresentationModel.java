/*
 * Immutable bundle of ready-made display values for a task's timing record: three required
 * strings, optional comparison strings, plain flags and nullable verdicts. It computes nothing
 * itself. The caller supplies every value, and the class checks the required strings and provides
 * equality, hashing and text. The nullable Boolean fields carry three states, and equals and
 * hashCode keep null distinct from false.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Display values of a task's metadata
 */
public final class TaskMetadataPresentationModel {

        /**
         * Required text; the constructor throws if it is null.
         */
        private final String enterServiceTime;

        private final String triggerTime;

        /**
         * Nullable verdict: null, true and false are all distinct values, compared through
         * Intrinsics.areEqual.
         */
        private final Boolean failedToTrigger;

        /**
         * Required text, checked non-null like enterServiceTime and triggerTime.
         */
        private final String scheduleDuration;

        /**
         * Plain flags that cannot be null, unlike the Boolean verdicts around them.
         */
        private final boolean enteredService;

        private final boolean triggered;

        private final boolean finishedPlaying;

        /**
         * Nullable with the same shape as TaskMetadata.isTriggeredOnTime and
         * isEnteredServiceOnTime, which return null when their timestamp is missing.
         */
        private final Boolean triggeredOnTime;

        private final Boolean enteredServiceOnTime;

        /**
         * Optional comparison texts; either may be null, and hashing treats null as 0.
         */
        private final String actualVsExpectedServiceEnteredTime;

        private final String actualVsExpectedTriggerTime;

        public TaskMetadataPresentationModel(String enterServiceTime,
                                             String triggerTime,
                                             Boolean failedToTrigger,
                                             String scheduleDuration,
                                             boolean enteredService,
                                             boolean triggered,
                                             boolean finishedPlaying,
                                             Boolean triggeredOnTime,
                                             Boolean enteredServiceOnTime,
                                             String actualVsExpectedServiceEnteredTime,
                                             String actualVsExpectedTriggerTime) {
            // Only the three required strings are checked; every other argument is stored as
            // given, null included.
            Intrinsics.checkNotNullParameter(enterServiceTime, "enterServiceTime");
            Intrinsics.checkNotNullParameter(triggerTime, "triggerTime");
            Intrinsics.checkNotNullParameter(scheduleDuration, "scheduleDuration");
            this.enterServiceTime = enterServiceTime;
            this.triggerTime = triggerTime;
            this.failedToTrigger = failedToTrigger;
            this.scheduleDuration = scheduleDuration;
            this.enteredService = enteredService;
            this.triggered = triggered;
            this.finishedPlaying = finishedPlaying;
            this.triggeredOnTime = triggeredOnTime;
            this.enteredServiceOnTime = enteredServiceOnTime;
            this.actualVsExpectedServiceEnteredTime = actualVsExpectedServiceEnteredTime;
            this.actualVsExpectedTriggerTime = actualVsExpectedTriggerTime;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TaskMetadataPresentationModel)) {
                return false;
            }
            TaskMetadataPresentationModel taskMetadataPresentationModel = (TaskMetadataPresentationModel) obj;
            // Field-by-field comparison over all eleven values; a null verdict never equals false.
            return Intrinsics.areEqual(this.enterServiceTime, taskMetadataPresentationModel.enterServiceTime) && Intrinsics.areEqual(this.triggerTime, taskMetadataPresentationModel.triggerTime) && Intrinsics.areEqual(this.failedToTrigger, taskMetadataPresentationModel.failedToTrigger) && Intrinsics.areEqual(this.scheduleDuration, taskMetadataPresentationModel.scheduleDuration) && this.enteredService == taskMetadataPresentationModel.enteredService && this.triggered == taskMetadataPresentationModel.triggered && this.finishedPlaying == taskMetadataPresentationModel.finishedPlaying && Intrinsics.areEqual(this.triggeredOnTime, taskMetadataPresentationModel.triggeredOnTime) && Intrinsics.areEqual(this.enteredServiceOnTime, taskMetadataPresentationModel.enteredServiceOnTime) && Intrinsics.areEqual(this.actualVsExpectedServiceEnteredTime, taskMetadataPresentationModel.actualVsExpectedServiceEnteredTime) && Intrinsics.areEqual(this.actualVsExpectedTriggerTime, taskMetadataPresentationModel.actualVsExpectedTriggerTime);
        }

        @Override
        public int hashCode() {
            // Required strings are hashed directly, and each nullable field adds 0 when null; the
            // last term is added without a final multiply. Two models that differ only in
            // failedToTrigger being null rather than false hash differently, because
            // Boolean.FALSE.hashCode() is 1237.
            int hash = ((this.enterServiceTime.hashCode() * 31) + this.triggerTime.hashCode()) * 31;
            Boolean failed = this.failedToTrigger;
            int hash1 = (((((((((hash + (failed == null ? 0 : failed.hashCode())) * 31) + this.scheduleDuration.hashCode()) * 31) + Boolean.hashCode(this.enteredService)) * 31) + Boolean.hashCode(this.triggered)) * 31) + Boolean.hashCode(this.finishedPlaying)) * 31;
            Boolean triggeredInTime = this.triggeredOnTime;
            int hash2 = (hash1 + (triggeredInTime == null ? 0 : triggeredInTime.hashCode())) * 31;
            Boolean enteredInTime = this.enteredServiceOnTime;
            int hash3 = (hash2 + (enteredInTime == null ? 0 : enteredInTime.hashCode())) * 31;
            String serviceEntered = this.actualVsExpectedServiceEnteredTime;
            int hash4 = (hash3 + (serviceEntered == null ? 0 : serviceEntered.hashCode())) * 31;
            String trigger = this.actualVsExpectedTriggerTime;
            return hash4 + (trigger != null ? trigger.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Lists all eleven fields in declaration order and prints null verdicts as null.
            return "TaskMetadataPresentationModel(enterServiceTime=" + this.enterServiceTime + ", triggerTime=" + this.triggerTime + ", failedToTrigger=" + this.failedToTrigger + ", scheduleDuration=" + this.scheduleDuration + ", enteredService=" + this.enteredService + ", triggered=" + this.triggered + ", finishedPlaying=" + this.finishedPlaying + ", triggeredOnTime=" + this.triggeredOnTime + ", enteredServiceOnTime=" + this.enteredServiceOnTime + ", actualVsExpectedServiceEnteredTime=" + this.actualVsExpectedServiceEnteredTime + ", actualVsExpectedTriggerTime=" + this.actualVsExpectedTriggerTime + ")";
        }

        /**
         * May return null, as may the other comparison text getter.
         */
        public final String getActualVsExpectedServiceEnteredTime() {
            return this.actualVsExpectedServiceEnteredTime;
        }

        public final String getActualVsExpectedTriggerTime() {
            return this.actualVsExpectedTriggerTime;
        }

        public final boolean getEnteredService() {
            return this.enteredService;
        }

        /**
         * Returns a nullable Boolean, so unboxing it directly throws a NullPointerException when
         * it is null; check it first.
         */
        public final Boolean getEnteredServiceOnTime() {
            return this.enteredServiceOnTime;
        }

        /**
         * Nullable, like the other verdict getters.
         */
        public final Boolean getFailedToTrigger() {
            return this.failedToTrigger;
        }

        public final boolean getFinishedPlaying() {
            return this.finishedPlaying;
        }

        /**
         * Never null, since the constructor rejects null.
         */
        public final String getScheduleDuration() {
            return this.scheduleDuration;
        }

        public final String getTriggerTime() {
            return this.triggerTime;
        }

        public final boolean getTriggered() {
            return this.triggered;
        }

        public final Boolean getTriggeredOnTime() {
            return this.triggeredOnTime;
        }
    }
