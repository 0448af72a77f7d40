package oblanor.infrastructure;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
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
            Map map = this.playerStates;
            BehaviorSubject defaultSubject = BehaviorSubject.createDefault(new PlayStatus(false, null, 2, null));
            map.put(fileName, defaultSubject);
        }
        // Items from the engine's status stream act only as a trigger; each one is replaced by
        // this file's entry in playerStates.
        Observable statuses = this.player.observeStatus(fileName).flatMapObservable(it -> (ObservableSource) this.playerStates.get(fileName));
        Function1 notPlaying = NotPlayingPredicate.INSTANCE;
        // Keeps statuses whose isPlaying is false and takes one through firstOrError.
        // IdentityPlayStatusMapper then passes it through unchanged.
        Single firstStopped = statuses.filter(status -> (Boolean) notPlaying.invoke(status)).firstOrError();
        Function1 identity = IdentityPlayStatusMapper.INSTANCE;
        Single mapped = firstStopped.map(status -> identity.invoke(status));
        return mapped;
    }

    @Override
    public Observable observePlayStatus(String fileName) {
        if (!this.playerStates.containsKey(fileName)) {
            Map map = this.playerStates;
            BehaviorSubject defaultSubject = BehaviorSubject.createDefault(new PlayStatus(false, null, 2, null));
            map.put(fileName, defaultSubject);
        }
        Object obj = this.playerStates.get(fileName);
        return (Observable) obj;
    }

    @Override
    public Completable play(final PlayerData playerData) {
        // Unlike stop and observePlayStatus, a first play builds its subject with create() and no
        // initial status.
        if (!this.playerStates.containsKey(playerData.getName())) {
            Map map = this.playerStates;
            String name = playerData.getName();
            BehaviorSubject subject = BehaviorSubject.create();
            map.put(name, subject);
        }
        Observable progress = this.player.playTrack(playerData);
        // The doOnSubscribe action reports playing with progress (0, 100). Each progress pair from the engine
        // then replaces it through doOnNext.
        Observable withStatus = progress
                .doOnSubscribe(disposable -> ((BehaviorSubject) this.playerStates.get(playerData.getName()))
                        .onNext(new PlayStatus(true, TuplesKt.to(Integer.valueOf(0), Integer.valueOf(100)))))
                .doOnNext(playbackProgress -> ((BehaviorSubject) this.playerStates.get(playerData.getName()))
                        .onNext(new PlayStatus(true, (Pair) playbackProgress)));
        // The doFinally action sets this file back to not playing with null progress, which is the status
        // stop filters for.
        Completable completable = withStatus.doFinally(() -> {
            Timber.d("Stopping playing " + playerData);
            ((BehaviorSubject) this.playerStates.get(playerData.getName())).onNext(new PlayStatus(false, null, 2, null));
        }).ignoreElements();
        return completable;
    }
}
