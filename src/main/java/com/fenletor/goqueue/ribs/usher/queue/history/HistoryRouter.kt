package com.fenletor.goqueue.ribs.usher.queue.history

import com.uber.rib.core.ViewRouter

/**
 * Adds and removes children of {@link HistoryBuilder}.
 */
class HistoryRouter(
        view: HistoryView,
        interactor: HistoryInteractor,
        component: HistoryBuilder.Component) :
        ViewRouter<HistoryView, HistoryInteractor>(view, interactor, component)
