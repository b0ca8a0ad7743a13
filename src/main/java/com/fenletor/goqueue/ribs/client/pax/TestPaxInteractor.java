/*
 * Builds a PaxInteractor outside Dagger by assigning its six dependency fields directly, so a
 * caller can supply whatever collaborators it chooses.
 */
package com.fenletor.goqueue.ribs.client.pax;

import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.QueueConfig;
import com.fenletor.goqueue.model.style.ClientStyle;

import io.reactivex.Observable;

import java.util.Map;

public class TestPaxInteractor {

    /**
     * Private constructor, so the class cannot be instantiated and only the static create() is
     * reachable.
     */
    private TestPaxInteractor() {}

    public static PaxInteractor create(
            PaxInteractor.PaxPresenter presenter,
            ClientStyle clientStyle,
            QueueConfig queueConfig,
            Map<String, Label> labels,
            Observable<Object> reset,
            PaxInteractor.Listener listener) {
        PaxInteractor interactor = new PaxInteractor();

        // Assigns only PaxInteractor's own fields; the base Interactor presenter that the
        // injectors also set is not written here. Null arguments are stored as given.
        interactor.presenter = presenter;
        interactor.clientStyle = clientStyle;
        interactor.queueConfig = queueConfig;
        interactor.labels = labels;
        interactor.reset = reset;
        interactor.listener = listener;

        return interactor;
    }
}
