package oblanor.infrastructure;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import app.model.PlayerData;
import timber.log.Timber;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Keeps one status subject per file name in playerStates. Any of the three methods creates it on
 * first use, and this class never removes it.
 */
public final class PlaybackRepositoryImpl implements PlaybackRepository {
    private final Map playerStates = new LinkedHashMap();

    private final PlayerEngine player;

    public PlaybackRepositoryImpl(PlayerEngine playerEngine) {
        this.player = playerEngine;
    }

    /** Completes with the first status of the file that is no longer playing. */
    @Override
    public Single stop(String fileName) {
        // A file first seen here gets a subject built from a not-playing PlayStatus with null
        // progress.
        if (!this.playerStates.containsKey(fileName)) {
            this.playerStates.put(fileName, BehaviorSubject.createDefault(new PlayStatus(false, null, 2, null)));
        }
        // The engine's stop result acts only as a trigger; it is replaced by this file's entry in
        // playerStates.
        Observable statuses = this.player.stopTrack(fileName).flatMapObservable(stopped -> (ObservableSource) this.playerStates.get(fileName));
        // Keeps statuses whose isPlaying is false and takes one through firstOrError.
        // IdentityPlayStatusMapper then passes it through unchanged.
        Single firstStopped = statuses.filter(status -> (Boolean) NotPlayingPredicate.INSTANCE.invoke(status)).firstOrError();
        return firstStopped.map(status -> IdentityPlayStatusMapper.INSTANCE.invoke(status));
    }

    @Override
    public Observable observePlayStatus(String fileName) {
        if (!this.playerStates.containsKey(fileName)) {
            this.playerStates.put(fileName, BehaviorSubject.createDefault(new PlayStatus(false, null, 2, null)));
        }
        return (Observable) this.playerStates.get(fileName);
    }

    @Override
    public Completable play(final PlayerData playerData) {
        // Unlike stop and observePlayStatus, a first play builds its subject with create() and no
        // initial status.
        if (!this.playerStates.containsKey(playerData.getName())) {
            this.playerStates.put(playerData.getName(), BehaviorSubject.create());
        }
        Observable progress = this.player.playTrack(playerData);
        // The doOnSubscribe action reports playing with progress (0, 100). Each progress pair from
        // the engine then replaces it through doOnNext.
        Observable withStatus = progress
                .doOnSubscribe(disposable -> ((BehaviorSubject) this.playerStates.get(playerData.getName()))
                        .onNext(new PlayStatus(true, TuplesKt.to(Integer.valueOf(0), Integer.valueOf(100)))))
                .doOnNext(playbackProgress -> ((BehaviorSubject) this.playerStates.get(playerData.getName()))
                        .onNext(new PlayStatus(true, (Pair) playbackProgress)));
        // The doFinally action sets this file back to not playing with null progress, which is the
        // status stop filters for.
        return withStatus.doFinally(() -> {
            Timber.d("Stopping playing " + playerData);
            ((BehaviorSubject) this.playerStates.get(playerData.getName())).onNext(new PlayStatus(false, null, 2, null));
        }).ignoreElements();
    }
}
