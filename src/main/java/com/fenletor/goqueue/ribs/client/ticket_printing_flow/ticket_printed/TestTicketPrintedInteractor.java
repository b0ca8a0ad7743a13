/*
 * Creates a TicketPrintedInteractor by assigning its five fields directly, without the DI
 * component, so tests can pass in stub collaborators.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed;

import android.graphics.drawable.Drawable;

import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.style.ClientStyle;

public class TestTicketPrintedInteractor {
    /**
     * The private constructor leaves the static create method as the only entry point.
     */
    private TestTicketPrintedInteractor() {}

    public static TicketPrintedInteractor create(
            TicketPrintedInteractor.TicketPrintedPresenter presenter,
            ClientStyle.DialogStyle dialogStyle,
            Drawable logo,
            Label message,
            TicketPrintedInteractor.Listener listener
    ) {
        TicketPrintedInteractor interactor = new TicketPrintedInteractor();
        // Direct assignment depends on these fields being visible within this package.
        interactor.presenter = presenter;
        interactor.dialogStyle = dialogStyle;
        interactor.logo = logo;
        interactor.message = message;
        interactor.listener = listener;
        return interactor;
    }
}
