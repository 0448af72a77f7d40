/*
 * Feeds one task's metadata dialog: observeMetadata joins the task's stored metadata stream with
 * the time-format setting and maps each pair to a presentation model kept in LiveData. The dialog
 * reads getMetadata, and onButtonClick logs the model currently shown as an error. observeMetadata
 * is the only writer of the LiveData, so until it has run and both streams have emitted, a click
 * does nothing.
 */
package metadata;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.metadata.MetadataException;
import app.metadata.MetadataStore;
import app.model.TaskMetadata;
import app.model.TaskMetadataPresentationModel;
import app.model.TimeFormat;
import app.settings.SettingsPresenter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import presentation.MetadataPresentationMapper;
import timber.log.Timber;

/**
 * Backs the metadata ("Debug info") dialog of one task: the task's latest metadata, in the stored
 * time format, and a button that reports it (the graph calls it TaskTimerViewModel).
 */
public final class MetadataViewModel extends BaseViewModel {

    private final long taskId;
    private final MetadataStore metadataStore;
    private final MetadataPresentationMapper presentationMapper;
    private final SettingsPresenter managePreferencesUseCase;
    private final MutableLiveData<TaskMetadataPresentationModel> metadata = new MutableLiveData<>();

    public MetadataViewModel(long taskId, MetadataStore metadataStore, MetadataPresentationMapper presentationMapper,
            SettingsPresenter managePreferencesUseCase) {
        // Null dependencies fail here at construction rather than on first use.
        Intrinsics.checkNotNullParameter(metadataStore, "metadataStore");
        Intrinsics.checkNotNullParameter(presentationMapper, "presentationMapper");
        Intrinsics.checkNotNullParameter(managePreferencesUseCase, "managePreferencesUseCase");
        this.taskId = taskId;
        this.metadataStore = metadataStore;
        this.presentationMapper = presentationMapper;
        this.managePreferencesUseCase = managePreferencesUseCase;
    }

    public final MutableLiveData<TaskMetadataPresentationModel> getMetadata() {
        return metadata;
    }

    /**
     * The graph's init: maps every stored metadata of the task, with the current time format.
     */
    public final void observeMetadata() {
        Observable<TaskMetadata> stored = metadataStore.getMetadata(taskId);
        Observable<TimeFormat> timeFormat = managePreferencesUseCase.observeTimeFormat();
        // combineLatest emits only after both streams have emitted once, then again whenever
        // either emits, so a change of time format remaps the latest metadata.
        observeState(this, Observable.combineLatest(stored, timeFormat, presentationMapper::toPresentation),
                null, null, null, null, null, model -> {
                    // LiveData.setValue is only allowed on the main thread.
                    metadata.setValue(model);
                    return Unit.INSTANCE;
                }, 62, null);
    }

    /**
     * Reports the shown metadata through the logger, as the metadata sync does.
     */
    public final void onButtonClick() {
        TaskMetadataPresentationModel shown = metadata.getValue();
        // With no model yet, nothing is logged.
        if (shown != null) {
            // The model's toString becomes the exception message, so the report carries exactly
            // its string form.
            Timber.e(new MetadataException(shown.toString()));
        }
    }
}
