/*
 * Plays short sound resources through a SoundPool that lives while the interactor is active. On
 * activation it creates a one-stream pool and starts loading every injected resource id, recording
 * the pool's sound id for each. It then subscribes to the play stream and passes on only requests
 * whose sample has finished loading. Load and play results go to the injected listener, and the
 * pool is released on resign.
 */
package com.fenletor.goqueue.ribs.sound_player

import android.content.Context
import android.content.res.Resources
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.util.SparseArray

import com.orhanobut.logger.Logger
import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.ribs.sound_player.util.Sound

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class SoundPlayerInteractor : Interactor<EmptyPresenter, SoundPlayerRouter>(),
        CoroutineScope by MainScope() {

    @Inject lateinit var context: Context

    @Inject lateinit var sounds:IntArray

    @Inject lateinit var play: Observable<Sound>

    @Inject lateinit var listener: Listener

    /**
     * Maps the pool's sound id back to the resource id, because the load-complete callback reports
     * only the sound id.
     */
    private val resIdMap: SparseArray<Int> = SparseArray()

    /**
     * Keyed by resource id; an entry exists only when load returned a non-zero sound id.
     */
    private val loadedSounds: SparseArray<Sample> = SparseArray()

    lateinit var soundPool: SoundPool

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The listener is set before the loads below start, so their completion callbacks reach
        // it.
        soundPool = createSoundPool().apply {
            setOnLoadCompleteListener { _, soundId, status ->
                val resId = resIdMap[soundId]
                // status 0 means the sample loaded successfully
                when (status) {
                    0 -> {
                        // requireNotNull throws if a completion arrives for a sound id that has no
                        // Sample.
                        requireNotNull(loadedSounds[resId]).isLoadCompleted = true
                        listener.onLoadCompleted(resId)
                        Logger.t(TAG).i("load resId@$resId completed")
                    }

                    else -> Logger.t(TAG).w("load resId@$resId unexpected error occurred")
                }
            }
        }

        // load returns 0 on failure, and a missing resource throws NotFoundException. Both report
        // onLoadFailed and leave no Sample, so later plays of that id are filtered out.
        sounds.forEach { resId ->
            try {
                val soundId = soundPool.load(context.applicationContext, resId, PRIORITY)
                if (soundId != 0) {
                    resIdMap.put(soundId, resId)
                    loadedSounds.put(resId, Sample(id = soundId))
                    listener.onLoadSuccessful(resId)
                    "success"
                } else {
                    listener.onLoadFailed(resId)
                    "failed"
                }
            } catch (e: Resources.NotFoundException) {
                listener.onLoadFailed(resId)
                "failed"
            }.also {
                Logger.t(TAG).i("load resId@$resId $it")
            }
        }

        // A request is dropped when its id was never loaded or its load hasn't completed yet. For
        // example, a play sent right after activation, before the callback sets isLoadCompleted,
        // is skipped rather than queued.
        play
                .observeOn(Schedulers.computation())
                .filter { sound ->
                    val sample = loadedSounds[sound.resId]
                    when {
                        sample == null -> {
                            Logger.t(TAG).i("sound not found")
                            false
                        }

                        !sample.isLoadCompleted -> {
                            Logger.t(TAG).i("sound is not ready")
                            false
                        }

                        else -> true
                    }
                }.run {
                    // AutoDispose ends the subscription when this interactor stops being active.
                    `as`(AutoDispose.autoDisposable(this@SoundPlayerInteractor))
                }.subscribe { sound ->
                    play(sound)
                }
    }

    override fun willResignActive() {
        super.willResignActive()

        soundPool.release()
    }

    private fun play(sound: Sound) {
        // The filter ensures a Sample exists here. The loop count comes from the request, while
        // volume, priority and rate are fixed.
        val streamId = soundPool.play(
                loadedSounds[sound.resId].id,
                VOLUME,
                VOLUME,
                PRIORITY,
                sound.loop,
                PLAYBACK_RATE)

        // SoundPool.play returns 0 when playback fails, otherwise a stream id.
        val isSuccess = streamId != 0
        listener.onPlay(sound.resId, streamId, isSuccess)

        when {
            isSuccess -> "play sound@${sound.resId} successful streamID@$streamId"
            else -> "play sound@${sound.resId} failed"
        }.also {
            Logger.t(TAG).i(it)
        }
    }

    private fun createSoundPool(): SoundPool {
        // Only one stream can sound at a time.
        val maxStreams = 1

        return when {
            // API 21 and up use the builder with notification sonification attributes; older
            // devices use the constructor on the notification stream.
            Build.VERSION.SDK_INT >= 21 -> {
                SoundPool.Builder().apply {
                    setMaxStreams(maxStreams)
                    setAudioAttributes(AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build())
                }.build()
            }
            else -> SoundPool(maxStreams, AudioManager.STREAM_NOTIFICATION, 0)
        }
    }

    private data class Sample(val id: Int) {
        var isLoadCompleted: Boolean = false
    }

    interface Listener {

        fun onLoadSuccessful(resId: Int)

        fun onLoadFailed(resId: Int)

        fun onLoadCompleted(resId: Int)

        fun onPlay(resId: Int, streamID: Int, isSuccess: Boolean)
    }

    companion object {

        private const val TAG = "SOUND_PLAYER"

        private const val VOLUME = 1.0f

        private const val PRIORITY = 1

        private const val PLAYBACK_RATE = 1.0f
    }
}
