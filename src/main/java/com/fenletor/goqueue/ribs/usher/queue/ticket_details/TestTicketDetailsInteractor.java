/*
 * Test helper that builds a fresh TicketDetailsInteractor on each call without Dagger, assigning
 * every given dependency straight to its matching field in place of the component's inject step;
 * nothing is started or attached.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details;

import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.Queue;
import com.fenletor.goqueue.model.Ticket;
import com.fenletor.goqueue.model.TimePeriod;

import io.reactivex.Observable;

import java.util.Map;

public class TestTicketDetailsInteractor {

    /**
     * Private constructor, so the class serves only through the static create method.
     */
    private TestTicketDetailsInteractor() {}

    public static TicketDetailsInteractor create(
            TicketDetailsInteractor.TicketDetailsPresenter presenter,
            Config config,
            WebAPI webAPI,
            Queue[] queues,
            Category[] categories,
            TimePeriod[] timePeriods,
            Observable<TimePeriod[]> currentTimePeriods,
            Map<String, Category[]> categoryRelations,
            Map<String, String> categoryFullNames,
            Ticket ticket,
            TicketDetailsInteractor.Listener listener) {

        // No argument is checked, so null values are stored as given, unlike the component, which
        // rejects null parent values.
        TicketDetailsInteractor ticketDetailsInteractor = new TicketDetailsInteractor();
        ticketDetailsInteractor.presenter = presenter;
        ticketDetailsInteractor.config = config;
        ticketDetailsInteractor.webAPI = webAPI;
        ticketDetailsInteractor.queues = queues;
        ticketDetailsInteractor.categories = categories;
        ticketDetailsInteractor.timePeriods = timePeriods;
        ticketDetailsInteractor.currentTimePeriods = currentTimePeriods;
        ticketDetailsInteractor.categoryRelations = categoryRelations;
        ticketDetailsInteractor.categoryFullNames = categoryFullNames;
        ticketDetailsInteractor.ticket = ticket;
        ticketDetailsInteractor.listener = listener;
        return ticketDetailsInteractor;
    }
}
