/*
 * Builds a SettingsInteractor for tests without the component, setting its presenter, web API,
 * system status stream and listener directly from the given arguments.
 */
package com.fenletor.goqueue.ribs.usher.queue.settings;

import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.SystemStatus;

import io.reactivex.Observable;

public class TestSettingsInteractor {
    /**
     * Kept private so the class offers only its static helper.
     */
    private TestSettingsInteractor() {}

    public static SettingsInteractor create(
            SettingsInteractor.SettingsPresenter presenter,
            WebAPI webAPI,
            Observable<SystemStatus> systemStatus,
            SettingsInteractor.Listener listener) {
        final SettingsInteractor interactor = new SettingsInteractor();
        // Arguments are stored as given, and nulls are not rejected, unlike the component path,
        // which checks the parent's values.
        injectDependencies(interactor, presenter, webAPI, systemStatus, listener);
        return interactor;
    }

    private static void injectDependencies(
            SettingsInteractor interactor,
            SettingsInteractor.SettingsPresenter presenter,
            WebAPI webAPI,
            Observable<SystemStatus> systemStatus,
            SettingsInteractor.Listener listener) {
        interactor.presenter = presenter;
        interactor.webAPI = webAPI;
        interactor.systemStatus = systemStatus;
        interactor.listener = listener;
    }
}
