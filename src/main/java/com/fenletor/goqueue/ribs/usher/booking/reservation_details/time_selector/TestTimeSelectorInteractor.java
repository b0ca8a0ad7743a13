/*
 * Builds a TimeSelectorInteractor by assigning its fields directly from arguments, without going
 * through the component or the members injector.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector;

import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Reservation;
import com.fenletor.goqueue.model.TimePeriod;

import io.reactivex.Observable;

import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class TestTimeSelectorInteractor {
    /**
     * The private constructor keeps this class a holder for the static create method.
     */
    private TestTimeSelectorInteractor() {
    }

    /**
     * Assigns the thirteen fields that TimeSelectorInteractor_MembersInjector's static helpers
     * write, straight from the arguments and with no null checks, so null or partial inputs reach
     * the interactor unchanged.
     */
    public static TimeSelectorInteractor create(TimeSelectorInteractor.TimeSelectorPresenter presenter,
            TimePeriod[] timePeriods, Category[] categories,
            Map<String, String> timePeriodIconURLs, int timeSlotInterval, LocalDate date,
            TimePeriod timePeriod, Category category, String time,
            Observable<Map<String, Map<String, Reservation[]>>> booking,
            DateTimeFormatter dateFormatter, DateTimeFormatter timeFormatter,
            TimeSelectorInteractor.Listener listener) {
        // A fresh instance on each call, so separate callers never share interactor state.
        TimeSelectorInteractor interactor = new TimeSelectorInteractor();
        interactor.presenter = presenter;
        interactor.timePeriods = timePeriods;
        interactor.categories = categories;
        interactor.timePeriodIconURLs = timePeriodIconURLs;
        interactor.timeSlotInterval = timeSlotInterval;
        interactor.date = date;
        interactor.timePeriod = timePeriod;
        interactor.category = category;
        interactor.time = time;
        interactor.booking = booking;
        interactor.dateFormatter = dateFormatter;
        interactor.timeFormatter = timeFormatter;
        interactor.listener = listener;
        return interactor;
    }
}
