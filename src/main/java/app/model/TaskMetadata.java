/*
 * Immutable timing record for one scheduled task run, identified by id and taskId. It stores the
 * creation and scheduled times plus nullable timestamps for each later event, where null means the
 * event has not happened. Derived methods compare those timestamps with scheduledTime. Delays are
 * plain differences, on-time checks require a gap under 60000, and service entry is measured
 * against scheduledTime minus 1200000. When a result needs a missing timestamp, it comes back as
 * null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Metadata for a task: timestamps of its trigger, entering the service,
 * finishing playing, cancellation and deletion
 */
public final class TaskMetadata {

        private final long id;

        private final long taskId;

        private final long createdTime;

        private final long scheduledTime;

        /**
         * null until the trigger happens; drives getTriggered, getTriggerDelay, isTriggeredOnTime
         * and isTriggerPending.
         */
        private final Long triggeredTime;

        /**
         * null until the service is entered; while it is null, every service-entry calculation
         * returns null.
         */
        private final Long enteredServiceTime;

        private final Long finishedPlayingTime;

        private final Long taskCancelledTime;

        /**
         * When present, it is compared with scheduledTime in isTriggerPending to tell a deletion
         * before the run from one after it.
         */
        private final Long taskDeletedTime;

        private final boolean isReported;

        public TaskMetadata(long id, long taskId, long createdTime, long scheduledTime,
                                  Long triggeredTime,
                                  Long enteredServiceTime,
                                  Long finishedPlayingTime,
                                  Long taskCancelledTime,
                                  Long taskDeletedTime,
                                  boolean isReported) {
            this.id = id;
            this.taskId = taskId;
            this.createdTime = createdTime;
            this.scheduledTime = scheduledTime;
            this.triggeredTime = triggeredTime;
            this.enteredServiceTime = enteredServiceTime;
            this.finishedPlayingTime = finishedPlayingTime;
            this.taskCancelledTime = taskCancelledTime;
            this.taskDeletedTime = taskDeletedTime;
            this.isReported = isReported;
        }

        public static TaskMetadata copy$default(TaskMetadata taskMetadata, long id, long taskId, long createdTime,
                                         long scheduledTime, Long triggeredTime, Long enteredServiceTime, Long finishedPlayingTime, Long taskCancelledTime, Long taskDeletedTime,
                                         boolean isReported, int mask, Object marker) {
            // A set bit keeps the existing value, from bit 1 for id through bit 512 for
            // isReported, in field order. Mask 1023 returns an equal copy, and mask 1023 minus 512
            // = 511 changes only isReported.
            return taskMetadata.copy((mask & 1) != 0 ? taskMetadata.id : id,
                    (mask & 2) != 0 ? taskMetadata.taskId : taskId,
                    (mask & 4) != 0 ? taskMetadata.createdTime : createdTime,
                    (mask & 8) != 0 ? taskMetadata.scheduledTime : scheduledTime,
                    (mask & 16) != 0 ? taskMetadata.triggeredTime : triggeredTime,
                    (mask & 32) != 0 ? taskMetadata.enteredServiceTime : enteredServiceTime,
                    (mask & 64) != 0 ? taskMetadata.finishedPlayingTime : finishedPlayingTime,
                    (mask & 128) != 0 ? taskMetadata.taskCancelledTime : taskCancelledTime,
                    (mask & 256) != 0 ? taskMetadata.taskDeletedTime : taskDeletedTime,
                    (mask & 512) != 0 ? taskMetadata.isReported : isReported);
        }

        public final TaskMetadata copy(long id, long taskId, long createdTime,
                                       long scheduledTime, Long triggeredTime, Long enteredServiceTime,
                                       Long finishedPlayingTime, Long taskCancelledTime,
                                       Long taskDeletedTime, boolean isReported) {
            // No null checks here: every reference field may be null, and the primitive ones
            // cannot be.
            return new TaskMetadata(id,
                    taskId, createdTime, scheduledTime, triggeredTime, enteredServiceTime, finishedPlayingTime, taskCancelledTime, taskDeletedTime, isReported);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TaskMetadata)) {
                return false;
            }
            TaskMetadata taskMetadata = (TaskMetadata) obj;
            return this.id == taskMetadata.id && this.taskId == taskMetadata.taskId && this.createdTime == taskMetadata.createdTime && this.scheduledTime == taskMetadata.scheduledTime && Intrinsics.areEqual(this.triggeredTime, taskMetadata.triggeredTime) && Intrinsics.areEqual(this.enteredServiceTime, taskMetadata.enteredServiceTime) && Intrinsics.areEqual(this.finishedPlayingTime, taskMetadata.finishedPlayingTime) && Intrinsics.areEqual(this.taskCancelledTime, taskMetadata.taskCancelledTime) && Intrinsics.areEqual(this.taskDeletedTime, taskMetadata.taskDeletedTime) && this.isReported == taskMetadata.isReported;
        }

        @Override
        public int hashCode() {
            // Nulls contribute 0, and isReported is folded in last, in the same field order as
            // equals.
            int hash = ((((((Long.hashCode(this.id) * 31) + Long.hashCode(this.taskId)) * 31) + Long.hashCode(this.createdTime)) * 31) + Long.hashCode(this.scheduledTime)) * 31;
            Long triggered = this.triggeredTime;
            int hash1 = (hash + (triggered == null ? 0 : triggered.hashCode())) * 31;
            Long enteredService = this.enteredServiceTime;
            int hash2 = (hash1 + (enteredService == null ? 0 : enteredService.hashCode())) * 31;
            Long finishedPlaying = this.finishedPlayingTime;
            int hash3 = (hash2 + (finishedPlaying == null ? 0 : finishedPlaying.hashCode())) * 31;
            Long cancelled = this.taskCancelledTime;
            int hash4 = (hash3 + (cancelled == null ? 0 : cancelled.hashCode())) * 31;
            Long deleted = this.taskDeletedTime;
            return ((hash4 + (deleted != null ? deleted.hashCode() : 0)) * 31) + Boolean.hashCode(this.isReported);
        }

        @Override
        public String toString() {
            return "TaskMetadata(id=" + this.id + ", taskId=" + this.taskId + ", createdTime=" + this.createdTime + ", scheduledTime=" + this.scheduledTime + ", triggeredTime=" + this.triggeredTime + ", enteredServiceTime=" + this.enteredServiceTime + ", finishedPlayingTime=" + this.finishedPlayingTime + ", taskCancelledTime=" + this.taskCancelledTime + ", taskDeletedTime=" + this.taskDeletedTime + ", isReported=" + this.isReported + ")";
        }

        public final boolean taskCancelled() {
            // Only the presence of the timestamp is tested; the cancellation time itself is not
            // compared with anything here.
            return this.taskCancelledTime != null;
        }

        public final boolean taskDeleted() {
            return this.taskDeletedTime != null;
        }

        // null while the scheduled time is still ahead; otherwise true if the task was not triggered
        public final Boolean isTriggerPending(long time) {
            // Checked first, so a run still ahead returns null even if it was already cancelled or
            // deleted.
            if (this.scheduledTime > time) {
                return null;
            }
            // A cancellation at any time, before or after scheduledTime, means nothing is pending.
            if (taskCancelled()) {
                return false;
            }
            if (taskDeleted()) {
                Long deletedTime = this.taskDeletedTime;
                // taskDeleted has just shown the value is non-null, so this check cannot fail
                // here.
                Intrinsics.checkNotNull(deletedTime);
                // A deletion before the scheduled time means no run was due. With scheduledTime
                // 10000, deletion at 5000 returns false, while deletion at 15000 falls through to
                // the trigger check.
                if (deletedTime.longValue() < this.scheduledTime) {
                    return false;
                }
            }
            // Example: scheduledTime 10000 and time 20000, with no cancellation, deletion or
            // triggeredTime, gives true; any triggeredTime gives false.
            return this.triggeredTime == null;
        }

        // The service is expected to be entered 20 minutes before the scheduled time
        public final Long getEnteredServiceDelay() {
            if (this.enteredServiceTime == null) {
                return null;
            }
            // Positive means late and negative early, both relative to scheduledTime minus
            // 1200000. For example, scheduledTime 3600000 and entry at 2410000 give 2410000 -
            // 2400000 = 10000.
            return Long.valueOf(this.enteredServiceTime.longValue() - (this.scheduledTime - 1200000));
        }

        public final Long getTriggerDelay() {
            if (this.triggeredTime == null) {
                return null;
            }
            // Actual minus scheduled, so an early trigger yields a negative delay.
            return Long.valueOf(this.triggeredTime.longValue() - this.scheduledTime);
        }

        public final long getCreatedTime() {
            return this.createdTime;
        }

        public final boolean getEnteredService() {
            return this.enteredServiceTime != null;
        }

        public final Boolean isEnteredServiceOnTime() {
            if (this.enteredServiceTime == null) {
                return null;
            }
            // On time means strictly within 60000 on either side of the expected entry point. The
            // 10000 gap from the delay example gives true, while a gap of exactly 60000 gives
            // false.
            return Boolean.valueOf(Math.abs((this.scheduledTime - 1200000) - this.enteredServiceTime.longValue()) < 60000);
        }

        public final Long getEnteredServiceTime() {
            return this.enteredServiceTime;
        }

        public final boolean getFinishedPlaying() {
            return this.finishedPlayingTime != null;
        }

        public final Long getFinishedPlayingTime() {
            return this.finishedPlayingTime;
        }

        public final long getId() {
            return this.id;
        }

        public final long getScheduledTime() {
            return this.scheduledTime;
        }

        public final Long getTaskCancelledTime() {
            return this.taskCancelledTime;
        }

        public final Long getTaskDeletedTime() {
            return this.taskDeletedTime;
        }

        public final long getTaskId() {
            return this.taskId;
        }

        public final boolean getTriggered() {
            return this.triggeredTime != null;
        }

        public final Boolean isTriggeredOnTime() {
            if (this.triggeredTime == null) {
                return null;
            }
            // Same strict 60000 window as service entry, but centred on scheduledTime itself.
            return Boolean.valueOf(Math.abs(this.scheduledTime - this.triggeredTime.longValue()) < 60000);
        }

        public final Long getTriggeredTime() {
            return this.triggeredTime;
        }

        public final boolean isReported() {
            return this.isReported;
        }
    }
