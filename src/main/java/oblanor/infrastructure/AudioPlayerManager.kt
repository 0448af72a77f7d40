package oblanor.infrastructure

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import app.di.SettingsPrefs
import app.model.PlayerData
import app.model.SourceType
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import app.audio.StreamType
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Plays audio sources through [MediaPlayer] and reports playback progress.
 *
 * - Keeps the currently playing players by name so they can be stopped and released.
 * - Repeats a track [PlayerData.repeats] times using the completion listener.
 * - Supports local files, raw resources by id, and trackable raw resources.
 * - Emits position/duration pairs every 16ms while playing.
 * - Wraps playback in audio focus handling (API 26+ and legacy variants).
 */
class AudioPlayerManager(
  private val context: Context,
  private val preferenceRepo: SettingsPrefs,
) : PlayerEngine {

  /**
   * Keyed by PlayerData.name, so a name reaches only one player here. The map is replaced on each
   * change rather than mutated.
   */
  private var activePlayers = emptyMap<String, MediaPlayer>()

  override fun playTrack(playerData: PlayerData) =
    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) AudioFocusRequester(audioManager) else LegacyAudioFocusRequester(audioManager))
      .let { focusRequester ->
        preferenceRepo.observeStreamType()
          .take(1)
          .flatMap { streamType -> focusRequester.apply(createPlayer(playerData, streamType), streamType) }
      }

  // Stops and releases the player registered under fileName
  override fun stopTrack(fileName: String) = Single.just(
    try {
      // An unknown fileName throws here. The exception is passed to Single.just instead of true, and
      // nothing is removed.
      val player = activePlayers[fileName]!!
      player.apply { stop();release() }
      activePlayers -= fileName
      true
    } catch (e: Exception) {
      e
    },
  )

  private val audioManager: AudioManager by lazy {
    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  }

  private fun createPlayer(
    playerData: PlayerData,
    streamType: StreamType,
  ) = MediaPlayer().let { player ->
    player.setAudioAttributes(
      AudioAttributes.Builder().setUsage(AudioStreamTypeMapper.toAudioUsage(streamType))
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build(),
    )

    Observable.just(player).doOnNext { player -> activePlayers += playerData.name to player }.flatMap { mediaPlayer ->
      var playbackCount = 0
      // Goes false only after the last repeat finishes and is read by the predicate below. With
      // repeats = 3, completions one and two replay the player and the third completes the
      // emitter. With repeats of 1 or less, the first completion ends playback.
      var fullPlayback = true
      Observable.create<MediaPlayer> { emitter ->
        mediaPlayer.setOnCompletionListener { _ ->
          if (++playbackCount < playerData.repeats) emitter.onNext(mediaPlayer) else {
            fullPlayback = false;emitter.onComplete()
          }
        }
        // The first emission starts the first play. Later emissions come from the completion
        // listener.
        emitter.onNext(mediaPlayer)
      }.flatMap { preparePlayer(mediaPlayer, playerData) }.switchMap { trackProgress(mediaPlayer) }
        .takeWhile { activePlayers.containsKey(playerData.name) }.takeWhile { fullPlayback }
    }.doFinally {
      // Drops the name so stopTrack no longer finds this player, then releases it.
      activePlayers -= playerData.name; player.release()
    }
  }

  private fun preparePlayer(
    player: MediaPlayer,
    playerData: PlayerData,
  ) = Observable.create { emitter ->
    prepareMediaSource(player, playerData, emitter)
  }

  private fun prepareMediaSource(
    mediaPlayer: MediaPlayer,
    playerData: PlayerData,
    emitter: ObservableEmitter<MediaPlayer>,
  ) {
    // reset returns the player to idle, so setDataSource is allowed again when a repeat prepares
    // it after completion.
    mediaPlayer.reset()
    when (playerData.sourceType) {
      SourceType.FILE -> mediaPlayer.setDataSource(File(context.filesDir, playerData.name).path)
      // name must parse as a decimal resource id, otherwise parseInt throws NumberFormatException.
      SourceType.RAW_ASSET -> mediaPlayer.setDataSource(
        context,
        Uri.parse("android.resource://${context.packageName}/${Integer.parseInt(playerData.name)}"),
      )

      // The id comes from rawAsset, which must be non-null, and name stays the key in
      // activePlayers.
      SourceType.RAW_ASSET_TRACKABLE -> mediaPlayer.setDataSource(
        context,
        Uri.parse("android.resource://${context.packageName}/${Integer.parseInt(playerData.rawAsset!!)}"),
      )
    }
    // start runs only once preparation finishes. The emitter then gets exactly one value and
    // completes. The listener is set first, as a player may report prepared at once.
    mediaPlayer.setOnPreparedListener { player ->
      mediaPlayer.start()
      emitter.onNext(player)
      emitter.onComplete()
    }
    mediaPlayer.prepareAsync()
  }

  private fun trackProgress(player: MediaPlayer): Observable<Pair<Int, Int>> {
    // Poll the player position every 16ms, extrapolating between reported values
    var currentProgress = 0 to 0
    var previousProgress = 0 to 0
    var timeExtrapolation = 0

    return Observable.interval(16, TimeUnit.MILLISECONDS).map {
      try {
        if (player.isPlaying) {
          val currentPosition = player.currentPosition
          val duration = player.duration

          // If current is 1000, previous is 984 and the step is 16, a repeated report of 1000 is
          // rejected. The emitted value then moves to 1000, then 1016. A later report of 1020
          // beats both and sets the step to 20.
          if ((currentPosition > currentProgress.first &&
              currentPosition > previousProgress.first) ||
            (previousProgress.second - currentPosition < timeExtrapolation) // Also accept the reported position when less than one extrapolation step remains
          ) {
            timeExtrapolation = (currentPosition - currentProgress.first)
            previousProgress = currentProgress
            currentProgress = Pair(currentPosition, duration)
            currentProgress
          } else {
            previousProgress = Pair(
              previousProgress.first + timeExtrapolation,
              previousProgress.second,
            )
            previousProgress
          }
        } else {
          previousProgress = 0 to 0
          currentProgress = previousProgress
          // While not playing, both trackers reset to 0 to 0, so extrapolation restarts from zero
          // on resume.
          1 to 1
        }
      } catch (e: Exception) {
        // Reading a released player throws IllegalStateException. The last value is extrapolated
        // one step instead of failing the stream.
        currentProgress = Pair(
          currentProgress.first + timeExtrapolation,
          currentProgress.second,
        )
        return@map currentProgress
      }
    }
  }
}
