/*
 * Drives app startup through the interactor as a fixed chain of checks and setup steps. Before
 * each stage it sends a localized status string to the channel, and each send suspends until the
 * channel accepts it. A failed check or a returned error ends the run at once, so later stages
 * never start.
 */
package com.fenletor.goqueue.ribs.initialize

import com.orhanobut.logger.Logger
import com.fenletor.goqueue.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import java.net.SocketException

// Runs the initialization steps in order, reporting progress messages to the channel.
// Returns the first error encountered, or null when every step succeeded.
internal class InitializeInteractorInitialization (
    private val interactor: InitializeInteractor,
    private val progresses: Channel<String>) {

    suspend fun initialize(): InitializeInteractor.Error? {
        try {
            progresses.send(interactor.context.getString(R.string.initialize_progress_checkingPermissions))
            // Permissions are checked first, so a denial returns before any network work is tried.
            if (interactor.checkRequiredPermissionsIsGranted().not()) {
                return InitializeInteractor.Error.PermissionsDenied
            }

            progresses.send(interactor.context.getString(R.string.initialize_progress_checkingNetworkConnectivity))
            if (interactor.checkNetworkConnectivity().not()) {
                return InitializeInteractor.Error.Network.NoActiveNetwork
            }

            progresses.send(interactor.context.getString(R.string.initialize_progress_preparations))
            // Its result is not checked, so only a thrown exception stops the run here.
            interactor.preparations(interactor.context)

            progresses.send(interactor.context.getString(R.string.initialize_progress_checkingDeviceRegistration))
            // A non-null error returns from initialize itself, not just from the lambda.
            interactor.checkLicence()?.let {
                return it
            }

            progresses.send(interactor.context.getString(R.string.initialize_progress_checkingForUpdates))
            // The channel is passed on so the update step can send its own progress messages
            // between these stages.
            interactor.checkingForUpdates(progresses)?.let {
                return it
            }

            progresses.send(interactor.context.getString(R.string.initialize_progress_downloadRequiredFiles))
            interactor.downloadRequiredFiles()?.let {
                return it
            }

            progresses.send(interactor.context.getString(R.string.initialize_progress_initialize))
            // These final steps return nothing checked, and a throw part way leaves the earlier
            // ones already done.
            interactor.initializeComponents()
            interactor.importPreferences()
            connectPaperCup(interactor.context)
            interactor.preloadImages()
            interactor.scheduleRestart()
        } catch (e: Exception) {
            // A SocketException from any step is reported as ConnectionIssues; cancellation is
            // rethrown, and every other exception becomes Unexpected.
            if (e is CancellationException) {
                // Rethrowing lets coroutine cancellation propagate instead of being turned into an
                // Unexpected result.
                throw e
            }
            if (e is SocketException) {
                Logger.t("initialize").e(e, "ConnectionIssues")
                return InitializeInteractor.Error.Network.ConnectionIssues(e)
            }
            Logger.t("initialize").e(e, "Unexpected")
            return InitializeInteractor.Error.Unexpected(e)
        }

        // Reached only when no step returned an error and nothing threw.
        return null
    }

}
