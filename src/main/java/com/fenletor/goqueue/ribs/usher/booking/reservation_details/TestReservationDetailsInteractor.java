/*
 * Builds a ReservationDetailsInteractor from dependencies passed in by hand, without going through
 * Dagger. The caller can supply its own presenter, web API, data and listener. create assigns each
 * value straight to the interactor's fields, which only works because this class shares the
 * interactor's package.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details;

import android.content.Context;

import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Reservation;
import com.fenletor.goqueue.model.SpecialRequestsConfig;
import com.fenletor.goqueue.model.TimePeriod;

import org.threeten.bp.format.DateTimeFormatter;

public class TestReservationDetailsInteractor {

    /**
     * The constructor is private, so the class offers only the static create method and cannot be
     * instantiated.
     */
    private TestReservationDetailsInteractor() {

    }

    public static ReservationDetailsInteractor create(ReservationDetailsInteractor.ReservationDetailsPresenter presenter,
                                               Context context,
                                               WebAPI webAPI,
                                               TimePeriod[] timePeriods,
                                               Category[] categories,
                                               SpecialRequestsConfig specialRequestsConfig,
                                               Reservation reservation,
                                               DateTimeFormatter timeFormatter,
                                               ReservationDetailsInteractor.Listener listener) {
        // The no-argument constructor runs first and the fields are filled afterwards, in the same
        // field-by-field way as injection. Nulls are stored without checks.
        ReservationDetailsInteractor interactor = new ReservationDetailsInteractor();
        interactor.presenter = presenter;
        interactor.context = context;
        interactor.webAPI = webAPI;
        interactor.timePeriods = timePeriods;
        interactor.categories = categories;
        interactor.specialRequestsConfig = specialRequestsConfig;
        // The reservation object is shared with the caller, so changes either side makes to it are
        // visible to the other.
        interactor.reservation = reservation;
        interactor.timeFormatter = timeFormatter;
        interactor.listener = listener;
        // The interactor is returned as built; nothing here attaches it or starts its lifecycle.
        return interactor;
    }
}
