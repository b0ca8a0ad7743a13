/*
 * Builds a SearchReservationInteractor without Dagger by assigning the five injectable fields
 * directly from the caller's arguments.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation;

import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.model.Reservation;

import io.reactivex.Observable;

import java.util.Map;

import org.threeten.bp.format.DateTimeFormatter;

public class TestSearchReservationInteractor {
  /**
   * Private so that create is the only entry point.
   */
  private TestSearchReservationInteractor() {
  }

  public static SearchReservationInteractor create(
      SearchReservationInteractor.SearchReservationPresenter presenter,
      ObjectMapper objectMapper, DateTimeFormatter timeFormatter,
      Observable<Map<String, Map<String, Reservation[]>>> booking,
      SearchReservationInteractor.Listener listener) {
    // Arguments are assigned as given, nulls included; nothing is subscribed or started here.
    SearchReservationInteractor interactor = new SearchReservationInteractor();
    interactor.presenter = presenter;
    interactor.objectMapper = objectMapper;
    interactor.timeFormatter = timeFormatter;
    interactor.booking = booking;
    interactor.listener = listener;
    return interactor;
  }
}
