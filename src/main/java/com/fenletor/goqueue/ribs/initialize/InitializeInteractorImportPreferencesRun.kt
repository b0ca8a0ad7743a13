/*
 * Fetches the preferences service through the interactor's context, casting it to
 * PreferencesService, and calls its reload.
 */
package com.fenletor.goqueue.ribs.initialize

/**
 * Reloads the preferences service.
 */
private suspend fun InitializeInteractor.reloadPreferences() {
  val preferencesManager = context.getSystemService(
    com.fenletor.goqueue.service.PREFERENCES_SERVICE) as com.fenletor.goqueue.service.PreferencesService;

  preferencesManager.reload();
}
