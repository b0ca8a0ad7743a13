/*
 * Builds a QuotaSettingsInteractor without a Dagger graph. create calls the no-argument
 * constructor and assigns each of the fifteen arguments to the field of the same name, in the same
 * order the members injector uses.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings;

import android.content.Context;

import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.QuotaSetting;
import com.fenletor.goqueue.model.Reservation;
import com.fenletor.goqueue.model.TimePeriod;

import io.reactivex.Observable;

import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class TestQuotaSettingsInteractor {

  /**
   * Private and empty, so the class is used only through the static create method.
   */
  private TestQuotaSettingsInteractor() {
  }

  /**
   * Arguments are stored as given, with no null or range checks, so a caller can pass stubs for
   * any dependency, including plain Observable.just values for the two streams.
   */
  public static QuotaSettingsInteractor create(QuotaSettingsInteractor.QuotaSettingsPresenter presenter,
                                               Context context,
                                               WebAPI webAPI,
                                               LocalDate minimumDate,
                                               LocalDate maximumDate,
                                               TimePeriod[] timePeriods,
                                               Map<String, String> timePeriodIconURLs,
                                               int timeSlotInterval,
                                               Map<String, int[]> defaultQuotaSettings,
                                               Observable<Map<String, Map<String, Reservation[]>>> booking,
                                               Observable<Map<String, Map<String, QuotaSetting>>> quotaSettings,
                                               DateTimeFormatter dateTimeFormatter,
                                               DateTimeFormatter dateFormatter,
                                               DateTimeFormatter timeFormatter,
                                               QuotaSettingsInteractor.Listener listener) {
    QuotaSettingsInteractor interactor = new QuotaSettingsInteractor();
    // Only the subclass presenter field is assigned here. Unlike the members injector, nothing
    // here sets the presenter held by the RIBs Interactor base class.
    interactor.presenter = presenter;
    interactor.context = context;
    interactor.webAPI = webAPI;
    interactor.minimumDate = minimumDate;
    interactor.maximumDate = maximumDate;
    interactor.timePeriods = timePeriods;
    interactor.timePeriodIconURLs = timePeriodIconURLs;
    // timeSlotInterval is a primitive here, so no unboxing happens, unlike the Integer provider
    // path in the injector.
    interactor.timeSlotInterval = timeSlotInterval;
    interactor.defaultQuotaSettings = defaultQuotaSettings;
    interactor.booking = booking;
    interactor.quotaSettings = quotaSettings;
    interactor.dateTimeFormatter = dateTimeFormatter;
    interactor.dateFormatter = dateFormatter;
    interactor.timeFormatter = timeFormatter;
    interactor.listener = listener;

    return interactor;
  }
}
