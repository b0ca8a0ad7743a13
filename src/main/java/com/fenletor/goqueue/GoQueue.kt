/*
 * Sets up process-wide state when the app starts: multidex on old platforms, a crash handler that
 * logs and calls App.restart, LeakCanary watching for RIB objects, and ThreeTen time-zone data. If
 * AndroidThreeTen.init throws, the bundled TZDB asset is loaded and registered directly instead.
 */
package com.fenletor.goqueue

import android.app.Application
import android.content.Context
import android.os.Build

import androidx.multidex.MultiDex

import com.jakewharton.threetenabp.AndroidThreeTen
import com.ralvato.appextensions.App
import com.orhanobut.logger.Logger
import com.uber.rib.core.RibRefWatcher

import java.io.IOException
import java.io.InputStream

import leakcanary.AppWatcher

import org.threeten.bp.zone.TzdbZoneRulesProvider
import org.threeten.bp.zone.ZoneRulesException
import org.threeten.bp.zone.ZoneRulesProvider

class GoQueue : Application(), Thread.UncaughtExceptionHandler {

    /**
     * Read when the instance is constructed, so it holds whatever handler was the default before
     * onCreate installs this class.
     */
    private val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // API 21 and later load multiple dex files natively, so the install is needed only below
        // it.
        if (Build.VERSION.SDK_INT < 21) {
            MultiDex.install(this)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Any thread without its own handler now sends uncaught exceptions to uncaughtException
        // below.
        Thread.setDefaultUncaughtExceptionHandler(this)

        configRibRefWatcher()

        try {
            AndroidThreeTen.init(this)
        } catch (ex: Exception) {
            forceSetInitializer(this)
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        Logger.e(e, "CRASH LOG")
        App.restart()
    }

    private fun configRibRefWatcher() = RibRefWatcher
        .getInstance()
        .setReferenceWatcher(
            object : RibRefWatcher.ReferenceWatcher {
                override fun logBreadcrumb(eventType: String, data: String, parent: String) {
                }

                override fun watch(`object`: Any) {
                    // Watched RIB objects go to LeakCanary's object watcher with an empty
                    // description.
                    AppWatcher.objectWatcher.watch(`object`, "")
                }
            }
        )
        .also {
            RibRefWatcher.getInstance().enableLeakCanary()
        }

    // Registers the bundled TZDB rules directly when AndroidThreeTen.init fails
    private fun forceSetInitializer(context: Context) {
        var inputStream: InputStream? = null
        val provider = try {
            inputStream = context.assets.open("org/threeten/bp/TZDB.dat")
            TzdbZoneRulesProvider(inputStream)
        } catch (ex: IOException) {
            // A missing or unreadable asset is turned into an IllegalStateException, which fails
            // onCreate.
            throw IllegalStateException("org/threeten/bp/TZDB.dat missing from assets", ex)
        } finally {
            // Close errors are swallowed so they cannot replace the provider or the exception from
            // the try block.
            try {
                inputStream?.close()
            } catch (ex: IOException) {
            }
        }
        try {
            // Registration throws ZoneRulesException when a zone ID is already registered; that
            // case is ignored.
            ZoneRulesProvider.registerProvider(provider)
        } catch (ex: ZoneRulesException) {
        }
    }

}
