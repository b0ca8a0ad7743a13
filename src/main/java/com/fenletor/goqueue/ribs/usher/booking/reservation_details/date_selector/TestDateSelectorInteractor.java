/*
 * Builds a DateSelectorInteractor with the same six fields the members injector sets, assigned
 * directly without a component. No argument is checked for null.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector;

import org.threeten.bp.LocalDate;

public class TestDateSelectorInteractor {
    /**
     * Private, so instances cannot be created; only the static create method is used.
     */
    private TestDateSelectorInteractor() {}

    public static DateSelectorInteractor create(
            DateSelectorInteractor.DateSelectorPresenter presenter,
            LocalDate minimumDate,
            LocalDate maximumDate,
            LocalDate selectedDate,
            boolean isNewReservation,
            DateSelectorInteractor.Listener listener
    ) {
        // Relies on a constructor that takes no arguments; every field is set below before the
        // interactor is returned.
        DateSelectorInteractor interactor = new DateSelectorInteractor();
        interactor.presenter = presenter;
        interactor.minimumDate = minimumDate;
        interactor.maximumDate = maximumDate;
        interactor.selectedDate = selectedDate;
        interactor.isNewReservation = isNewReservation;
        interactor.listener = listener;
        return interactor;
    }
}
