/*
 * Runs app startup while a separate coroutine watches the progress messages, then reports failure
 * or success.
 */
package com.fenletor.goqueue.ribs.initialize

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal suspend fun InitializeInteractor.runInitialization(scope: CoroutineScope) {
    presenter.setErrorElementsVisible(false)
    // Captured before any work so that initializationSucceeded can measure elapsed time.
    val startTime = SystemClock.elapsedRealtime()
    // shared between the launched watcher and the initialization job; closed once initialization ends
    val channel = Channel<String>(Channel.RENDEZVOUS)
    scope.launch {
        watchInitialization(
            channel
        )
    }
    // initialize() yields an error or null. Awaiting it suspends here until startup ends, while
    // the watcher keeps receiving messages.
    val error = scope.async {
        InitializeInteractorInitialization(
            this@runInitialization, channel
        ).initialize()
    }.await()
    // Closing marks the end of messages so the watcher can finish.
    channel.close()
    if (error != null) {
        initializationFailed(error)
    } else {
        initializationSucceeded(startTime)
    }
}
