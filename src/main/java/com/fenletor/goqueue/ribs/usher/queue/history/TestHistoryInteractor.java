/*
 * Builds a HistoryInteractor by hand, assigning its seven dependency fields directly so callers
 * can supply their own objects without going through a component.
 */
package com.fenletor.goqueue.ribs.usher.queue.history;

import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Ticket;
import com.fenletor.goqueue.model.TimePeriod;

import io.reactivex.Observable;

public class TestHistoryInteractor {
    /**
     * Private, so the class serves only as a holder for the static factory.
     */
    private TestHistoryInteractor() {}

    public static HistoryInteractor create(
            HistoryInteractor.HistoryPresenter presenter,
            WebAPI webAPI,
            ObjectMapper objectMapper,
            TimePeriod[] timePeriods,
            Category[] categories,
            HistoryInteractor.Listener historyListener,
            Observable<Ticket[]> historyTickets
    ) {
        // Values are stored as passed with no null checks, unlike the component, which checks the
        // values it takes from its parent.
        HistoryInteractor historyInteractor = new HistoryInteractor();
        historyInteractor.presenter = presenter;
        historyInteractor.webAPI = webAPI;
        historyInteractor.objectMapper = objectMapper;
        historyInteractor.timePeriods = timePeriods;
        historyInteractor.categories = categories;
        historyInteractor.listener = historyListener;
        historyInteractor.tickets = historyTickets;

        return historyInteractor;
    }
}
