package com.fenletor.goqueue.ribs.initialize

import kotlinx.coroutines.channels.Channel

/**
 * Shows each received progress on the presenter.
 */
internal suspend fun InitializeInteractor.watchInitialization(progresses: Channel<String>) {
  // Runs until the channel is closed, updating the presenter with each progress.
  for (progress in progresses) {
    presenter.setProgress(progress)
  }
}
