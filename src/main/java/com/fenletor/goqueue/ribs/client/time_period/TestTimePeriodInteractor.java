/*
 * Offers a static factory that fills a TimePeriodInteractor's fields directly, bypassing the
 * component and its null checks.
 */
package com.fenletor.goqueue.ribs.client.time_period;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.TimePeriod;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Builds a new {@link TimePeriodInteractor}.
 */
public class TestTimePeriodInteractor {

    /**
     * Private, so the class serves only through create.
     */
    private TestTimePeriodInteractor() {
    }

    /**
     * Assigns each argument as given, so nulls pass through; the direct field writes rely on these
     * fields being visible within this package.
     */
    public static TimePeriodInteractor create(Map<String, Label> labels, Observable<TimePeriod[]> currentTimePeriods, Relay<Boolean> loading, String domainUrl, TimePeriodInteractor.Listener listener) {
        TimePeriodInteractor interactor = new TimePeriodInteractor();
        interactor.labels = labels;
        interactor.currentTimePeriods = currentTimePeriods;
        interactor.loading = loading;
        interactor.domainUrl = domainUrl;
        interactor.listener = listener;
        return interactor;
    }

}
