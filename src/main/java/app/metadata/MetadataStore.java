/*
 * Exposes the repository's per-task metadata stream: getMetadata passes the task id to
 * observeMetadata and returns that Observable with no operators added.
 */
package app.metadata;

import app.di.LocationDataSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class MetadataStore {
    private final LocationDataSource metadataRepo;

    public MetadataStore(LocationDataSource metadataRepo) {
        Intrinsics.checkNotNullParameter(metadataRepo, "metadataRepo");
        this.metadataRepo = metadataRepo;
    }

    public final Observable getMetadata(long taskId) {
        return this.metadataRepo.observeMetadata(taskId);
    }
}
