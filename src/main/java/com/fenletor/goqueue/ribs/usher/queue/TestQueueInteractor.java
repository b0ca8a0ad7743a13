/*
 * Builds a QueueInteractor outside Dagger by assigning each injectable field from the arguments,
 * so tests can pass in their own collaborators.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import android.content.Context;

import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.QueueConfig;
import com.fenletor.goqueue.model.SystemStatus;
import com.fenletor.goqueue.ribs.usher.util.QueueDataSource;

import io.reactivex.Observable;

public class TestQueueInteractor {
    /**
     * The private constructor leaves the static create method as the only entry point.
     */
    private TestQueueInteractor() {}

    public static QueueInteractor create(QueueInteractor.QueuePresenter presenter,
                                         Context context,
                                         String domainUrl,
                                         Config config,
                                         QueueConfig.WebPageConfig webPageConfig,
                                         ObjectMapper objectMapper,
                                         WebAPI webAPI,
                                         QueueDataSource queueDataSource,
                                         Observable<SystemStatus> systemStatus
    ) {
        // Fields are written directly with no null checks; any argument passed as null stays null
        // in the interactor.
        QueueInteractor interactor = new QueueInteractor();
        // Only QueueInteractor's own presenter field is set; the base interactor's presenter,
        // which Interactor_MembersInjector fills during injection, is left unset here.
        interactor.presenter = presenter;
        interactor.context = context;
        interactor.domainUrl = domainUrl;
        interactor.config = config;
        interactor.webPageConfig = webPageConfig;
        interactor.objectMapper = objectMapper;
        interactor.webAPI = webAPI;
        interactor.queueDataSource = queueDataSource;
        interactor.systemStatus = systemStatus;

        // No lifecycle method is called, so the caller must start the interactor itself if the
        // test needs it.
        return interactor;
    }
}
