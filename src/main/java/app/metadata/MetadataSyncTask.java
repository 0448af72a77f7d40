/*
 * Finds task metadata that needs reporting, saves each picked item as reported, and logs it as an
 * error through Timber. syncMetadata builds one Rx chain. The repository's stream of lists is
 * debounced and subscribed on the io scheduler, then flattened into single items and filtered by
 * needsSync. Each item is then saved with the reported flag set, mapped to a presentation model
 * and handed to LogTask, while stream errors go to LogError. The local Lambda classes reach the
 * private repository, mapper and needsSync through the static accessors, and the
 * syncMetadata$lambda helpers adapt Kotlin Function1 values to RxJava's interfaces.
 */
package app.metadata;

import app.di.LocationDataSource;
import app.di.TimeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.TaskMetadata;
import app.model.TaskMetadataPresentationModel;
import app.model.TimeFormat;

import presentation.MetadataPresentationMapper;

import scheduling.SchedulerFactory;

import streams.RxExtensions;

import app.util.DateUtils;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import org.threeten.bp.temporal.ChronoUnit;

public final class MetadataSyncTask {
    private final LocationDataSource taskMetadataRepo;
    private final SchedulerFactory schedulerFactory;
    private final MetadataPresentationMapper metadataPresentationMapper;
    private final TimeProvider timeProvider;

    public MetadataSyncTask(LocationDataSource taskMetadataRepo, SchedulerFactory schedulerFactory, MetadataPresentationMapper metadataPresentationMapper, TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(taskMetadataRepo, "taskMetadataRepo");
        Intrinsics.checkNotNullParameter(schedulerFactory, "schedulerFactory");
        Intrinsics.checkNotNullParameter(metadataPresentationMapper, "metadataPresentationMapper");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.taskMetadataRepo = taskMetadataRepo;
        this.schedulerFactory = schedulerFactory;
        this.metadataPresentationMapper = metadataPresentationMapper;
        this.timeProvider = timeProvider;
    }

    /**
     * Static accessor that lets the local Lambda classes inside syncMetadata reach the private
     * mapper; the two accessors below do the same for the repository and for needsSync.
     */
    public static final MetadataPresentationMapper getMetadataPresentationMapper(MetadataSyncTask task) {
        return task.metadataPresentationMapper;
    }

    public static final LocationDataSource getTaskMetadataRepo(MetadataSyncTask task) {
        return task.taskMetadataRepo;
    }

    public static final boolean checkNeedsSync(MetadataSyncTask task, TaskMetadata metadata) {
        return task.needsSync(metadata);
    }

    /**
     * Reported items, cancelled items and items less than 60 minutes past their scheduled time are
     * rejected first; after that, a pending trigger, a trigger that was not on time, or a stall is
     * enough. Example: an item scheduled 90 minutes ago, not reported or cancelled, with
     * isTriggeredOnTime false and no pending trigger, returns true through missedTrigger.
     */
    private final boolean needsSync(TaskMetadata metadata) {
        if (metadata.isReported()) {
            return false;
        }
        if (metadata.taskCancelled()) {
            return false;
        }
        // A scheduled time still in the future gives a negative minute count, so it is rejected
        // here too; 59 whole minutes is rejected and 60 passes.
        if (ChronoUnit.MINUTES.between(DateUtils.toLocalDateTime(metadata.getScheduledTime()), this.timeProvider.now()) < 60L) {
            return false;
        }
        Boolean triggeredOnTime = metadata.isTriggeredOnTime();
        // A null isTriggeredOnTime counts as not missed; only an explicit false does.
        boolean missedTrigger = triggeredOnTime != null && !triggeredOnTime.booleanValue();
        // Comparing with TRUE through areEqual treats a null result from isTriggerPending as
        // false.
        boolean triggerPending = Intrinsics.areEqual(metadata.isTriggerPending(this.timeProvider.currentMillis()), Boolean.TRUE);
        // More than two hours past the scheduled time, triggered but not finished playing.
        boolean stalled = this.timeProvider.currentMillis() - metadata.getScheduledTime() > 7200000L && metadata.getTriggered() && !metadata.getFinishedPlaying();
        // Example: an item scheduled 61 minutes ago, triggered and not finished, with no pending
        // or missed trigger, gives false, because stalled needs more than two hours.
        if (!triggerPending) {
            if (missedTrigger) {
                return true;
            }
            else {
                return stalled;
            }
        }
        return true;
    }

    /**
     * Each helper below passes one stream value to a Kotlin Function1 and casts the result to what
     * the matching RxJava operator expects; the three consumer helpers check only the function,
     * not the value.
     */
    private static final Iterable syncMetadata$lambda$0(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Iterable)function.invoke(value);
    }

    private static final boolean syncMetadata$lambda$1(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return ((Boolean)function.invoke(value)).booleanValue();
    }

    private static final void syncMetadata$lambda$2(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final TaskMetadataPresentationModel syncMetadata$lambda$3(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (TaskMetadataPresentationModel)function.invoke(value);
    }

    private static final void syncMetadata$lambda$5(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void syncMetadata$lambda$6(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    public final void syncMetadata() {
        // debounce emits a list only after the repository has been quiet for one second, so a
        // burst of updates yields one pass over the latest list; subscribeOn moves the upstream
        // subscription onto the io scheduler.
        Observable metadataLists = this.taskMetadataRepo.getAll().debounce(1L, TimeUnit.SECONDS).subscribeOn(this.schedulerFactory.io());
        Function1 toIterable = ToIterable.instance;
        // Each emitted list is flattened into its items, so the rest of the chain handles one
        // TaskMetadata at a time.
        Observable allMetadata = metadataLists.flatMapIterable((value) -> MetadataSyncTask.syncMetadata$lambda$0(toIterable, value));
        final class NeedsSyncFilter extends Lambda implements Function1 {
            NeedsSyncFilter() {
                super(1);
            }

            public final Boolean invoke(TaskMetadata metadata) {
                Intrinsics.checkNotNullParameter(metadata, "it");
                return MetadataSyncTask.checkNeedsSync(MetadataSyncTask.this, metadata);
            }

            @Override
            public Object invoke(Object value) {
                return this.invoke(((TaskMetadata)value));
            }
        }
        Function1 needsSyncFilter = new NeedsSyncFilter();
        Observable needingSync = allMetadata.filter((value) -> MetadataSyncTask.syncMetadata$lambda$1(needsSyncFilter, value));
        // Stores each picked metadata as reported.
        final class MarkReported extends Lambda implements Function1 {
            MarkReported() {
                super(1);
            }

            public final void invoke(TaskMetadata metadata) {
                LocationDataSource repo = MetadataSyncTask.getTaskMetadataRepo(MetadataSyncTask.this);
                Intrinsics.checkNotNull(metadata);
                // The true argument sits in the reported position, matching the last argument of
                // the TaskMetadata constructor, so a later list that carries the saved copy is
                // rejected by the first check in needsSync. The save is handed to subscribeSafely
                // rather than chained into this stream.
                RxExtensions.subscribeSafely$default(repo.saveMetadata(TaskMetadata.copy$default(metadata, 0, 0, 0, 0, null, null, null, null, null, true, 511, null)), null, 1, null);
            }

            @Override
            public Object invoke(Object value) {
                this.invoke(((TaskMetadata)value));
                return Unit.INSTANCE;
            }
        }
        Function1 markReported = new MarkReported();
        // doOnNext runs the save as a side effect before mapping, so each item is marked before it
        // is logged.
        Observable markedReported = needingSync.doOnNext((value) -> MetadataSyncTask.syncMetadata$lambda$2(markReported, value));
        final class ToPresentation extends Lambda implements Function1 {
            ToPresentation() {
                super(1);
            }

            public final TaskMetadataPresentationModel invoke(TaskMetadata metadata) {
                Intrinsics.checkNotNullParameter(metadata, "it");
                // Every logged item has its times formatted with TimeFormat.AM_PM.
                return MetadataSyncTask.getMetadataPresentationMapper(MetadataSyncTask.this).toPresentation(metadata, TimeFormat.AM_PM);
            }

            @Override
            public Object invoke(Object value) {
                return this.invoke(((TaskMetadata)value));
            }
        }
        Function1 toPresentation = new ToPresentation();
        Observable presentationModels = markedReported.map((value) -> MetadataSyncTask.syncMetadata$lambda$3(toPresentation, value));
        LogTask logTask = LogTask.instance;
        Consumer onNext = (value) -> MetadataSyncTask.syncMetadata$lambda$5(logTask, value);
        LogError logError = LogError.instance;
        // Each model is logged through LogTask, wrapped in a MetadataException; an error anywhere
        // upstream goes to LogError, and RxJava then ends the chain.
        presentationModels.subscribe(onNext, (value) -> MetadataSyncTask.syncMetadata$lambda$6(logError, value));
    }
}
