/*
 * Creates a WebPageInteractor with its presenter, web page config, url and listener set directly,
 * without going through the Dagger component, so callers can supply each part themselves.
 */
package com.fenletor.goqueue.ribs.usher.web_page;

import com.fenletor.goqueue.model.QueueConfig;

public class TestWebPageInteractor {
    /**
     * The private constructor keeps this a static holder of create only.
     */
    private TestWebPageInteractor() {
    }

    public static WebPageInteractor create(
            WebPageInteractor.WebPagePresenter presenter,
            QueueConfig.WebPageConfig webPageConfig,
            String url,
            WebPageInteractor.Listener listener
    ) {
        WebPageInteractor webPageInteractor = new WebPageInteractor();
        webPageInteractor.presenter = presenter;
        webPageInteractor.webPageConfig = webPageConfig;
        webPageInteractor.url = url;
        webPageInteractor.listener = listener;
        return webPageInteractor;
    }
}
