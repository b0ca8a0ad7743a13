/*
 * Speaks each string from the injected speak stream through the Android TextToSpeech engine and
 * reports progress for each string to the injected Listener. didBecomeActive creates the engine
 * and subscribes to the stream. The engine's init callback calls init, which registers the earcons
 * and the utterance listener and then sets isInitialized. Until then, speak drops incoming items.
 * Each item is wrapped in silent utterances whose ids carry the START-/END- prefixes, so the
 * engine callbacks can be mapped back to the original text. willResignActive stops and shuts down
 * the engine and cancels the coroutine scope that delivers those callbacks.
 */
package com.fenletor.goqueue.ribs.text_to_speech

import android.content.Context
import android.os.Build
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.orhanobut.logger.Logger
import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Config
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

class TextToSpeechInteractor : Interactor<EmptyPresenter, TextToSpeechRouter>(), CoroutineScope {
    /**
     * The SupervisorJob keeps one failing callback coroutine from cancelling the others, and
     * callbacks are dispatched on the RxJava computation scheduler.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Schedulers.computation().asCoroutineDispatcher()

    companion object {
        private const val TAG = "TEXT_TO_SPEECH"
        private const val startPrefix = "START-"
        private const val endPrefix = "END-"
    }

    interface Listener {
        fun onInit(isSuccess: Boolean)
        fun onStart(text: String)
        fun onDone(text: String)
        fun onError(text: String)
    }

    @Inject lateinit var context: Context
    @Inject lateinit var config: Config
    @Inject lateinit var listener: Listener
    @Inject @Named("speak") lateinit var speak: Observable<String>

    private val textToSpeech = AtomicReference<TextToSpeech?>(null)
    private val isInitialized = AtomicBoolean()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The engine holds its init listener, so the listener only holds a weak reference and
        // skips all work if the interactor is already gone.
        val interactorRef = WeakReference(this)

        val tts = TextToSpeech(
                context.applicationContext,
                object : TextToSpeech.OnInitListener {
                    override fun onInit(status: Int) {
                        val interactor = interactorRef.get() ?: return

                        val isSuccess = status == TextToSpeech.SUCCESS

                        // init runs before the listener is told, so by the time the listener
                        // learns of success, isInitialized is already true.
                        if (isSuccess) interactor.init()

                        interactor.listener.onInit(isSuccess = isSuccess)
                    }
                })

        textToSpeech.set(tts)

        speak
                .observeOn(Schedulers.computation())
                .concatMap {
                    // Each item is emitted at once, and then an empty observable completes only
                    // after the configured interval, so concatMap holds back the next item. With
                    // an interval of 500, items a and b arriving together are queued at about 0 ms
                    // and 500 ms. speak only enqueues audio, so the gap is between enqueue calls,
                    // not between the ends of speech.
                    Observable
                            .just(it)
                            .concatWith(Observable.empty<String>().delay(config.queue.sound.interval.toLong(), TimeUnit.MILLISECONDS))
                }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    speak(it)
                }
    }

    override fun willResignActive() {
        super.willResignActive()

        textToSpeech.get()?.apply {
            stop()
            shutdown()
        }

        // Cancelling the scope drops any callback coroutines that have not yet run.
        cancel()
    }

    internal fun init() {
        val interactorRef = WeakReference(this)
        val listener = object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) { interactorRef.get()?.onStart(utteranceId) }

            override fun onDone(utteranceId: String?) { interactorRef.get()?.onDone(utteranceId) }

            override fun onError(utteranceId: String?) { interactorRef.get()?.onError(utteranceId) }
        }

        textToSpeech.get()?.apply {
            context.applicationContext.let {
                addEarcon("[dd]", it.packageName, R.raw.sdd)
                addEarcon("[new]", it.packageName, R.raw.snew)
            }

            setOnUtteranceProgressListener(listener)

            isInitialized.set(true)
        }

        Logger.t(TAG).d("Init success")
    }

    private fun speak(text: String) {
        if (!isInitialized.get()) {
            Logger.t(TAG).d("TTS not initialized")
            return
        }

        Logger.t(TAG).d("Call $text")

        textToSpeech.get()?.apply {
            val interruptableSound = if (config.queue.interruptableSound) 1 else 0

            // Only the leading silence uses the configured mode. Flushing removes whatever is
            // still queued from earlier items, and the rest of this item is then appended behind
            // it.
            try {
                // QUEUE_FLUSH (0) when sounds may interrupt, otherwise QUEUE_ADD (1)
                silent(tts = this, durationInMs = 10L, queueMode = interruptableSound xor 1, utteranceId = "$startPrefix$text")
                // Earcons and speeches use a null utterance id, so only the START and END silences
                // can be matched by onStart and onDone.
                earcon(tts = this, earcon = "[dd]", queueMode = TextToSpeech.QUEUE_ADD, utteranceId = null)
                config.queue.sound.speeches.forEach { speech ->
                    val speaking = String.format(speech.format, text)
                    val locale = Locale(speech.language, speech.country)

                    // This inner try only logs a failing speech entry and moves on to the next, so
                    // the END marker is still queued.
                    try {
                        setLanguage(locale)
                        setSpeechRate(speech.rate)
                        silent(tts = this, durationInMs = 100L, queueMode = TextToSpeech.QUEUE_ADD, utteranceId = null)
                        speaks(tts = this, text = speaking, queueMode = TextToSpeech.QUEUE_ADD, utteranceId = null)
                    }
                    catch (ex: Exception) {
                        Logger.t(TAG).e(ex, "speech@$speaking locale@$locale failed")
                    }
                }
                // The END marker is queued last, so onDone fires only after every speech for this
                // item has played.
                silent(tts = this, durationInMs = 100L, queueMode = TextToSpeech.QUEUE_ADD, utteranceId = "$endPrefix$text")
            }
            catch (ex: Exception) {
                Logger.t(TAG).e(ex,"exception")
            }
        }
    }

    /**
     * On API 21 and above, the utterance id is passed as its own argument. Older versions pass it
     * through the params map under KEY_PARAM_UTTERANCE_ID. The returned engine status is ignored
     * by every caller shown.
     */
    private fun earcon(tts: TextToSpeech, earcon: String, queueMode: Int, utteranceId: String?): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            tts.playEarcon(earcon, queueMode, null, utteranceId)
        else
            tts.playEarcon(earcon, queueMode, hashMapOf(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to utteranceId))
    }

    private fun speaks(tts: TextToSpeech, text: String, queueMode: Int, utteranceId: String?): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            tts.speak(text, queueMode, null, utteranceId)
        else
            tts.speak(text, queueMode, hashMapOf(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to utteranceId))
    }

    private fun silent(tts: TextToSpeech, durationInMs: Long, queueMode: Int, utteranceId: String?): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            tts.playSilentUtterance(durationInMs, queueMode, utteranceId)
        else
            tts.playSilence(durationInMs, queueMode, hashMapOf(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to utteranceId))
    }

    /**
     * Engine callbacks arrive on an engine thread and are moved into this scope. Ids that are null
     * or lack the START- prefix are ignored.
     */
    internal fun onStart(utteranceId: String?) = launch {
        if (utteranceId?.startsWith(startPrefix) == true) {
            val text = utteranceId.removePrefix(startPrefix)

            listener.onStart(text = text)

            Logger.t(TAG).d("OnStart $text")
        }
    }

    /**
     * Only END-prefixed ids report completion, so the silences and speeches in between produce no
     * onDone.
     */
    internal fun onDone(utteranceId: String?) = launch {
        if (utteranceId?.startsWith(endPrefix) == true) {
            val text = utteranceId.removePrefix(endPrefix)

            listener.onDone(text = text)

            Logger.t(TAG).d("OnDone $text")
        }
    }

    internal fun onError(utteranceId: String?) = launch {
        // Any non-null id is reported. A START- or END- prefix is stripped when present, so the
        // listener gets the original text, and any other id is passed through unchanged.
        utteranceId?.let {
            val text = when {
                utteranceId.startsWith(startPrefix) -> utteranceId.removePrefix(startPrefix)
                utteranceId.startsWith(endPrefix) -> utteranceId.removePrefix(endPrefix)
                else -> utteranceId
            }

            listener.onError(text = text)

            Logger.t(TAG).d("OnError $text")
        }
    }
}
