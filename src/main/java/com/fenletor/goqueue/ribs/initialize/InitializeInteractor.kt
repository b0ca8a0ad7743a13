/*
 * Runs the app's start-up sequence as a RIB interactor and reports success or failure to a
 * listener. Start-up work runs in coroutines on the interactor's MainScope. Its steps are internal
 * suspend functions that switch to RxJava computation or io dispatchers and return either a
 * Boolean or a nullable Error. The steps prepare the JSON and HTTP clients, check permissions,
 * connectivity and the device licence, install updates, and fetch config and images. Their results
 * are kept in lateinit fields until initializeComponents copies them into the shared Components.
 * On failure, the error is shown and a retry is scheduled; the presenter's retry, icon and
 * register-device clicks also drive the flow.
 */
package com.fenletor.goqueue.ribs.initialize

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.webkit.MimeTypeMap
import com.ralvato.appextensions.App
import com.ralvato.appextensions.Preferences
import com.ralvato.deviceextensions.Device
import com.ralvato.extensions.writeToDisk
import com.orhanobut.logger.Logger
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.BuildConfig
import com.fenletor.goqueue.ObjectMapper
import com.fenletor.goqueue.R
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.glide.GlideApp
import com.fenletor.goqueue.model.Components
import com.fenletor.goqueue.model.Config
import com.fenletor.goqueue.model.Licence
import com.fenletor.goqueue.model.RegisterDeviceParams
import com.fenletor.goqueue.model.SystemRole
import com.fenletor.goqueue.ribs.network_monitor.util.Network
import com.fenletor.goqueue.service.GRANT_PERMISSIONS_SERVICE
import com.fenletor.goqueue.service.PREFERENCES_SERVICE
import com.fenletor.goqueue.service.GrantPermissionsService
import com.fenletor.goqueue.service.PreferencesService
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.net.HttpURLConnection
import java.net.SocketException
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * Also listens for permission grant results and is its own coroutine scope, so every launch here
 * is cancelled together in willResignActive.
 */
class InitializeInteractor : Interactor<InitializeInteractor.InitializePresenter, InitializeRouter>(),
    GrantPermissionsService.Listener,
    CoroutineScope by MainScope() {

    /**
     * The view side of this screen; the three Observable methods are click streams that
     * didBecomeActive subscribes to with AutoDispose.
     */
    interface InitializePresenter {

        fun setVersionName(versionName: String)

        fun setProgress(progress: String)

        fun setErrorElementsVisible(visible: Boolean)

        fun setError(error: Error)

        fun clickProductIcon(): Observable<Any>

        fun clickRetry(): Observable<Any>

        fun registerDevice(): Observable<Any>
    }

    /**
     * Receives true once start-up has completed and false on each failed attempt, so it can be
     * called several times.
     */
    interface Listener {

        fun onInitializationResult(result: Boolean)
    }

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var listener: Listener

    @Inject
    lateinit var components: Components

    @Inject
    lateinit var presenter: InitializePresenter

    @Inject
    lateinit var network: Observable<Network>

    /**
     * Where update APKs are written; deleted whenever no newer version is offered.
     */
    private lateinit var apkDirectory: File

    private lateinit var grantPermissionsService: GrantPermissionsService

    /**
     * The running initialization; at most one is kept, because initialize cancels the previous
     * one.
     */
    private var initialization: Job? = null

    /**
     * Pending delayed retry set by scheduleRetry, or null when none is waiting.
     */
    private var retry: Job? = null

    private lateinit var moshi: Moshi

    private lateinit var retrofit: Retrofit

    /**
     * Internal fields are read outside the start-up steps, such as config by the product-icon
     * handler via isInitialized.
     */
    internal lateinit var webService: WebService

    private lateinit var licence: Licence

    internal lateinit var config: Config

    /**
     * Stays null when the config names no client background or loading it fails.
     */
    private var clientBackground: Drawable? = null

    private lateinit var logo: Drawable

    private lateinit var domainUrl: String

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        @Suppress("DEPRECATION")
        val downloadsDirectory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            context.getString(R.string.app_name)
        )
        // getExternalFilesDir returns null when external storage is unavailable, so the public
        // Downloads folder under the app name is the fallback.
        apkDirectory = context.applicationContext.getExternalFilesDir("apks") ?: File(downloadsDirectory, "apks")

        // Registering here is paired with removal in willResignActive so the listener does not
        // outlive the interactor.
        grantPermissionsService = context.getSystemService(GRANT_PERMISSIONS_SERVICE) as GrantPermissionsService
        grantPermissionsService.addGrantPermissionsListener(this)

        presenter.setVersionName(context.getString(R.string.versionNameFormat, BuildConfig.VERSION_NAME))

        // Each retry click restarts the whole sequence from scratch.
        presenter.clickRetry()
            .`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe {
                initialize()
            }

        // Clicks on the product icon are grouped into windows; a completed window requests a preferences change
        val mark = 0
        // Each click pushes 1 into marks, which is the window boundary. The boundary completes the
        // current window, and each completed window (error is always null for a completion) asks
        // the preferences service for a change. The queue password is passed once config has
        // loaded, otherwise null.
        val marks = BehaviorSubject.createDefault(mark).toSerialized()
        presenter.clickProductIcon()
            .doOnNext { marks.onNext(mark + 1) }
            .window(marks.filter { it == 1 })
            .concatMap { it.materialize() }
            .filter { it.isOnComplete }
            .doOnNext { marks.onNext(mark) }
            .filter { it.error == null }
            .`as`(AutoDispose.autoDisposable<Notification<Any>>(this))
            .subscribe {
                (context.getSystemService(PREFERENCES_SERVICE) as PreferencesService)
                    .changeRequest(if (::config.isInitialized) config.queue.password else null)
            }

        // Registration runs in its own coroutine, separate from the initialization job.
        presenter.registerDevice()
            .`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe {
                registerDevice()
            }

        // Started after the click subscriptions so that a failing first attempt can already be
        // retried from the UI.
        initialize()
    }

    override fun willResignActive() {
        super.willResignActive()
        grantPermissionsService.removeGrantPermissionsListener(this)
        // Cancels the MainScope job, stopping initialization, retry and registration. The scope
        // stays cancelled, so later launches in it never run.
        cancel()
    }

    override fun onRequestPermissionsResult(result: Map<String, Boolean>) {
        // Restarts only when nothing was denied; an empty result map also counts as fully granted.
        if (!result.containsValue(false)) {
            initialize()
        }
    }

    internal fun initialize() {
        // Cancelling both jobs ensures that a manual retry, a permission grant or a timed retry
        // never runs beside another attempt.
        retry?.cancel()
        initialization?.cancel()

        initialization = launch {
            runInitialization(this)
        }
    }

    /**
     * Builds Moshi, then Retrofit from it, then the WebService from Retrofit; each depends on the
     * previous one, so the order is fixed.
     */
    internal suspend fun preparations(context: Context) {
        moshi = withContext(Schedulers.computation().asCoroutineDispatcher()) {
            createMoshi(context)
        }

        retrofit = withContext(Schedulers.computation().asCoroutineDispatcher()) {
            createRetrofit(context, moshi)
        }

        webService = withContext(Schedulers.computation().asCoroutineDispatcher()) {
            createWebService(retrofit)
        }

        // Glide only allows clearing its disk cache off the main thread and its memory cache on
        // it, hence the two dispatchers.
        withContext(Schedulers.computation().asCoroutineDispatcher()) {
            GlideApp.get(context).clearDiskCache()
        }

        withContext(AndroidSchedulers.mainThread().asCoroutineDispatcher()) {
            GlideApp.get(context).clearMemory()
        }

        withContext(Schedulers.computation().asCoroutineDispatcher()) {
            Logger.t("initialize").d("Preparations completed for %s", context.packageName)
        }
    }

    internal suspend fun checkRequiredPermissionsIsGranted(): Boolean {
        return withContext(Schedulers.computation().asCoroutineDispatcher()) {
            // True only if every required permission is granted; an empty permission list yields
            // true.
            App.requiredPermissions.all {
                context.checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    internal suspend fun checkNetworkConnectivity(): Boolean {
        return withContext(Schedulers.computation().asCoroutineDispatcher()) {
            with((context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)) {
                // activeNetwork exists from API 23; older devices fall back to the deprecated
                // activeNetworkInfo. Both only say whether a network is active, not whether it
                // reaches the server.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) activeNetwork != null
                else activeNetworkInfo != null
            }
        }
    }

    /**
     * Returns null and stores the licence on success. getLicence returns a raw Response so that
     * 404 can be told apart as an unregistered device. Any other status is taken as success, and a
     * null body makes requireNotNull throw, which ends up as Error.Unexpected.
     */
    internal suspend fun checkLicence(): Error? {
        return withContext(Schedulers.io().asCoroutineDispatcher()) {
            try {
                val response = webService.getLicence(Device.androidId)

                when (response.code()) {
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        Error.DeviceNotRegistered
                    }
                    else -> {
                        licence = requireNotNull(response.body())
                        null
                    }
                }
            } catch (exception: Exception) {
                // Socket errors are rethrown so that callers such as registerDevice can handle
                // them as connection problems instead of an unexpected error.
                if (exception is SocketException) throw exception

                Logger.t("initialize").e(exception, "Unexpected")
                Error.Unexpected(exception)
            }
        }
    }

    /**
     * Requires checkLicence to have set licence, since it is read outside the try. A licence with
     * no app means no update check and null.
     */
    internal suspend fun checkingForUpdates(progress: Channel<String>): Error? {
        return withContext(Schedulers.io().asCoroutineDispatcher()) {
            val app = licence.app ?: return@withContext null
            try {
                val installedVersionCode = 1030000

                when {
                    // For example, an offered versionCode of 1030001 exceeds 1030000 and starts a
                    // download; an equal or lower code takes the else branch.
                    app.versionCode > installedVersionCode -> {
                        progress.send(
                            context.getString(
                                R.string.initialize_progress_downloadUpdates,
                                app.versionName
                            )
                        )

                        val responseBody = webService.downloadFile(app.downloadPath)

                        // contentLength is -1 when the server sends no length, which never matches
                        // the expected size and so is reported as CorruptedFile.
                        if (app.apk.size != responseBody.contentLength()) {
                            return@withContext Error.Update.CorruptedFile
                        }

                        progress.send(context.getString(R.string.initialize_progress_writingUpdateFiles))

                        val downloadedApkFile = responseBody.byteStream().writeToDisk(
                            apkDirectory,
                            app.apk.name
                        ) ?: return@withContext Error.Update.FileWriteFailed

                        // The MIME type comes only from the saved file's extension, looked up in
                        // Android's MimeTypeMap, and must equal the licence's declared type.
                        val mimeType = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(
                                MimeTypeMap.getFileExtensionFromUrl(
                                    downloadedApkFile.absolutePath
                                )
                            )

                        if (mimeType != app.apk.mimetype) {
                            return@withContext Error.Update.InvalidFileType
                        }

                        progress.send(
                            context.getString(
                                R.string.initialize_progress_installUpdates,
                                app.versionName
                            )
                        )

                        App.update(downloadedApkFile)

                        // After installation is started, VersionOutOfDate is returned so that the
                        // current start-up does not proceed on the old version.
                        Error.VersionOutOfDate
                    }
                    else -> {
                        apkDirectory.deleteRecursively()
                        null
                    }
                }
            } catch (exception: Exception) {
                if (exception is SocketException) throw exception

                Logger.t("initialize").e(exception, "DownloadFailed")
                Error.Update.DownloadFailed(exception)
            }
        }
    }

    internal suspend fun downloadRequiredFiles(): Error? {
        return withContext(Schedulers.io().asCoroutineDispatcher()) {
            try {
                // goQueueJSON returns the parsed body directly, so a non-2xx status surfaces as an
                // exception caught below.
                config = webService.goQueueJSON()
            } catch (exception: Exception) {
                if (exception is SocketException) throw exception

                Logger.t("initialize").e(exception, "MissingRequiredFile.GoQueueJSON")
                return@withContext Error.MissingRequiredFile.GoQueueJSON(exception)
            }

            try {
                // The trailing slash is dropped because config paths are appended directly; a base
                // URL ending in "/" joined to a path starting with "/" would otherwise double the
                // slash.
                domainUrl = retrofit
                    .baseUrl()
                    .uri()
                    .toString()
                    .removeSuffix("/")

                // submit().get() blocks this io thread until Glide has loaded the logo. Any
                // failure here, socket errors included, becomes Error.MissingRequiredFile.Logo.
                logo = GlideApp.with(context.applicationContext).let {
                    val url = domainUrl + config.queue.mainLogo
                    it.load(url)
                }.submit().get()
            } catch (exception: Exception) {
                Logger.t("initialize").e(exception, "MissingRequiredFile.Logo")

                return@withContext Error.MissingRequiredFile.Logo(exception)
            }

            // Unlike the logo, a failed background load leaves clientBackground null and does not
            // fail start-up.
            config.customize.clientBackgroundImage?.let {
                try {
                    clientBackground = GlideApp.with(context.applicationContext).let { requestBuilder ->
                        val url = domainUrl + it
                        requestBuilder.load(url)
                    }.submit().get()
                } catch (exception: Exception) {
                    // The client background is optional
                }
            }

            null
        }
    }

    /**
     * Must run only after preparations, checkLicence and downloadRequiredFiles have succeeded;
     * otherwise a lateinit read throws.
     */
    internal fun initializeComponents() {
        components.retrofit = retrofit
        components.moshi = moshi
        components.objectMapper = ObjectMapper(moshi)
        components.config = config
        components.webAPI = retrofit.create(WebAPI::class.java)
        components.licence = licence
        components.domainUrl = domainUrl
        components.drawables.logo = logo
        components.drawables.clientBackground = clientBackground
    }

    internal suspend fun importPreferences() {
        // Does nothing when the licence carries no preferences. Afterwards every stored preference
        // is logged.
        licence.device.preferences?.let {
            withContext(Schedulers.computation().asCoroutineDispatcher()) {
                Logger.t("importPreferences").d("Importing preferences")

                with((context.getSystemService(PREFERENCES_SERVICE) as PreferencesService)) {
                    synchronizePreferences(it, false)

                    list(null).forEach { (key, value) ->
                        Logger.t("importPreferences").d("$key: $value")
                    }
                }
            }

            withContext(AndroidSchedulers.mainThread().asCoroutineDispatcher()) {
                Logger.t("importPreferences").d("Preferences imported into %s", context.packageName)
            }
        }
    }

    internal suspend fun preloadImages() {
        withContext(Schedulers.computation().asCoroutineDispatcher()) {
            // preload() only queues each image into Glide's cache and does not wait, so this
            // returns before loading finishes.
            licence.preloadImages.forEach {
                GlideApp.with(context.applicationContext).let { requestManager ->
                    val url = domainUrl + it
                    requestManager.load(url)
                }.preload()
            }
        }
    }

    /**
     * Sets a wake-up alarm that relaunches the app's launcher activity at the licence's restart
     * time, if one is given.
     */
    internal suspend fun scheduleRestart() {
        withContext(Schedulers.computation().asCoroutineDispatcher()) {
            val restartAt = licence.device.restartTime ?: return@withContext

            Logger.t("scheduleRestart").d("Scheduling restart at $restartAt")

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: return@withContext
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Clears any alarm set by an earlier run with the same PendingIntent, so at most one
            // restart stays scheduled.
            alarmManager.cancel(pendingIntent)

            with(Calendar.getInstance()) {
                // The zone offset is added to the stored time; for example, an offset of +2 h adds
                // 7,200,000 ms. A time that is already past is skipped, not moved to the next day.
                val triggerAtMillis = restartAt.time + timeZone.getOffset(restartAt.time)

                if (timeInMillis < triggerAtMillis) {
                    // setExact exists from API 19; older versions use set, which behaved exactly
                    // there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        alarmManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            triggerAtMillis,
                            pendingIntent
                        )
                    } else {
                        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
                    }
                } else {
                    Logger.t("scheduleRestart").d("timeInMillis=$timeInMillis triggerAtMillis=$triggerAtMillis, skipping")
                }
            }
        }
    }

    /**
     * Shows the error and its controls, requests permissions again if they were the cause, reports
     * false, then schedules another attempt in 60 s.
     */
    internal fun initializationFailed(error: Error) {
        presenter.setErrorElementsVisible(true)
        presenter.setError(error)

        // PermissionsDenied is an object, so equality means this exact case.
        if (error == Error.PermissionsDenied) {
            grantPermissionsService.grant(App.requiredPermissions)
        }

        listener.onInitializationResult(false)

        scheduleRetry()
    }

    /**
     * Keeps start-up visible for at least 3000 ms from start. For example, elapsed = 1200 gives
     * 3000 - 1200 % 3000 = 1800 ms of idling; at 3000 ms or more there is no wait.
     */
    internal suspend fun initializationSucceeded(start: Long) {
        val elapsed = SystemClock.elapsedRealtime() - start

        if (elapsed < 3000) {
            withContext(Schedulers.computation().asCoroutineDispatcher()) {
                val timeoutInMillis = 3000 - (elapsed % 3000)

                Logger.t("initialize").d("Idling for $timeoutInMillis")

                delay(timeoutInMillis)
            }
        }

        listener.onInitializationResult(true)
    }

    /**
     * Registers the device only when permissions, network and licence checks show it is
     * unregistered. It then polls until activation. Every failure just stops silently, with no
     * error shown.
     */
    private fun registerDevice() {
        launch {
            presenter.setProgress(context.getString(R.string.initialize_progress_registerDevice))

            if (!checkRequiredPermissionsIsGranted()) {
                return@launch
            }

            if (!checkNetworkConnectivity()) {
                return@launch
            }

            if (checkLicence() != Error.DeviceNotRegistered) {
                return@launch
            }

            try {
                withContext(Schedulers.io().asCoroutineDispatcher()) {
                    // The system role must already be stored in preferences; if it is missing,
                    // requireNotNull throws and registration is abandoned. blockingFirst waits on
                    // this io thread for the first network value, and a missing IP is sent as an
                    // empty string.
                    webService.registerDevice(
                        RegisterDeviceParams(
                            SystemRole.init(requireNotNull(Preferences.getString(R.string.pref_system_role_key, null))).name,
                            Device.androidId,
                            network.blockingFirst().ip ?: ""
                        )
                    )
                }
            } catch (e: Exception) {
                return@launch
            }

            presenter.setProgress("Waiting for activation...")

            // Poll the licence until the device has been activated
            for (i in 1..6) {
                try {
                    withContext(Schedulers.computation().asCoroutineDispatcher()) {
                        delay(10000)
                    }

                    if (checkLicence() == Error.DeviceNotRegistered) {
                        if (i == 6) return@launch
                        continue
                    }

                    return@launch
                } catch (exception: SocketException) {
                    return@launch
                }
            }
        }
    }

    /**
     * Waits 60,000 ms and then restarts initialization.
     */
    private fun scheduleRetry() {
        retry = launch {
            delay(60000)
            // Cleared first so that initialize, which cancels any pending retry, does not cancel
            // the very job calling it.
            retry = null
            initialize()
        }
    }

    /**
     * Retrofit endpoints for the licence, config, update files and registration; the suspend
     * functions run on the caller's dispatcher.
     */
    internal interface WebService {

        @GET("/api/devices/{id}")
        suspend fun getLicence(@Path("id") deviceId: String): Response<Licence>

        /**
         * encoded = true keeps the slashes in the download path unescaped, so it can point to
         * nested server paths.
         */
        @GET("{filePath}")
        @Streaming
        suspend fun downloadFile(@Path("filePath", encoded = true) filePath: String): ResponseBody

        @GET("/goQueue.json")
        suspend fun goQueueJSON(): Config

        @POST("/api/devices")
        suspend fun registerDevice(@Body params: RegisterDeviceParams): ResponseBody
    }

    /**
     * Each error carries a display code built from its parent's prefix, such as E1001-A for
     * NoActiveNetwork or E1004-C for CorruptedFile, plus the cause when there is one.
     */
    sealed class Error(
        val code: String,
        val exception: Exception? = null
    ) {

        object PermissionsDenied : Error(code = "E1000")

        /**
         * Subtypes append their letter after the E1001 prefix.
         */
        sealed class Network(
            code: String,
            exception: Exception? = null
        ) : Error(code = "E1001-$code", exception = exception) {

            object NoActiveNetwork : Network(code = "A")

            class ConnectionIssues(exception: Exception) : Network(
                code = "B",
                exception = exception
            )
        }

        object DeviceNotRegistered : Error(code = "E1002")

        object VersionOutOfDate : Error(code = "E1003")

        /**
         * Errors from checkingForUpdates; codes run from E1004-A to E1004-D.
         */
        sealed class Update(
            code: String,
            exception: Exception? = null
        ) : Error(code = "E1004-$code", exception = exception) {

            class DownloadFailed(exception: Exception) : Update(
                code = "A",
                exception = exception
            )

            object FileWriteFailed : Update(code = "B")

            object CorruptedFile : Update(code = "C")

            object InvalidFileType : Update(code = "D")
        }

        /**
         * Required downloads whose failure stops start-up; the optional client background has no
         * entry here.
         */
        sealed class MissingRequiredFile(
            code: String,
            exception: Exception?
        ) : Error(code = "E1005-$code", exception = exception) {

            class GoQueueJSON(exception: Exception) : MissingRequiredFile(
                code = "A",
                exception = exception
            )

            class Logo(exception: Exception) : MissingRequiredFile(
                code = "B",
                exception = exception
            )
        }

        /**
         * Fallback for licence failures that are neither a 404 nor a socket error.
         */
        class Unexpected(exception: Exception) : Error(code = "E1999", exception = exception)
    }

    companion object {

        private const val TAG = "INITIALIZE"
    }
}
