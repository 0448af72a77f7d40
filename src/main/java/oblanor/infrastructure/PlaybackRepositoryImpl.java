package oblanor.infrastructure;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import app.model.PlayerData;
import timber.log.Timber;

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
    public S5.v_2 stop(String fileName) {
        // A file first seen here gets a subject built from a not-playing PlayStatus with null
        // progress.
        if (!this.playerStates.containsKey(fileName)) {
            Map map = this.playerStates;
            s6.a_2 defaultSubject = s6.a_2.H0(new PlayStatus(false, null, 2, null));
            map.put(fileName, defaultSubject);
        }
        // Items from the engine's status stream act only as a trigger; each one is replaced by
        // this file's entry in playerStates.
        S5.p_2 statuses = this.player.observeStatus(fileName).s(it -> (S5.s_2) this.playerStates.get(fileName));
        Function1 notPlaying = NotPlayingPredicate.INSTANCE;
        // Keeps statuses whose isPlaying is false and takes one through K.
        // IdentityPlayStatusMapper then passes it through unchanged.
        S5.v_2 firstStopped = statuses.I(status -> (Boolean) notPlaying.invoke(status)).K();
        Function1 identity = IdentityPlayStatusMapper.INSTANCE;
        S5.v_2 mapped = firstStopped.w(status -> identity.invoke(status));
        return mapped;
    }

    @Override
    public S5.p_2 observePlayStatus(String fileName) {
        if (!this.playerStates.containsKey(fileName)) {
            Map map = this.playerStates;
            s6.a_2 defaultSubject = s6.a_2.H0(new PlayStatus(false, null, 2, null));
            map.put(fileName, defaultSubject);
        }
        Object obj = this.playerStates.get(fileName);
        return (S5.p_2) obj;
    }

    @Override
    public S5.b_2 play(final PlayerData playerData) {
        // Unlike stop and observePlayStatus, a first play builds its subject with G0 and no
        // initial status.
        if (!this.playerStates.containsKey(playerData.getName())) {
            Map map = this.playerStates;
            String name = playerData.getName();
            s6.a_2 subject = s6.a_2.G0();
            map.put(name, subject);
        }
        S5.p_2 progress = this.player.playTrack(playerData);
        // The E action reports playing with progress (0, 100). Each progress pair from the engine
        // then replaces it through D.
        S5.p_2 withStatus = progress
                .E(disposable -> ((s6.a_2) this.playerStates.get(playerData.getName()))
                        .e(new PlayStatus(true, TuplesKt.to(Integer.valueOf(0), Integer.valueOf(100)))))
                .D(playbackProgress -> ((s6.a_2) this.playerStates.get(playerData.getName()))
                        .e(new PlayStatus(true, (Pair) playbackProgress)));
        // The y action sets this file back to not playing with null progress, which is the status
        // stop filters for.
        S5.b_2 completable = withStatus.y(() -> {
            Timber.d("Stopping playing " + playerData);
            ((s6.a_2) this.playerStates.get(playerData.getName())).e(new PlayStatus(false, null, 2, null));
        }).V();
        return completable;
    }
}
