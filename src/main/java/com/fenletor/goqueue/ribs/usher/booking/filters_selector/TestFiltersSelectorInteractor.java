/*
 * Builds a FiltersSelectorInteractor without a component, assigning the six injected fields
 * directly from the arguments. No argument is checked, so nulls are stored as given, and the
 * arrays and map are shared with the caller rather than copied.
 */
package com.fenletor.goqueue.ribs.usher.booking.filters_selector;

import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Reservation;
import com.fenletor.goqueue.model.TimePeriod;

import java.util.Map;

public class TestFiltersSelectorInteractor {
  /**
   * Private so that the class serves only as a holder for create.
   */
  private TestFiltersSelectorInteractor() {
  }

  public static FiltersSelectorInteractor create(FiltersSelectorInteractor.FiltersSelectorPresenter presenter,
                                                 TimePeriod[] timePeriods,
                                                 Map<String, String> timePeriodIconURLs,
                                                 Category[] categories,
                                                 Reservation.Filter[] selectedFilters,
                                                 FiltersSelectorInteractor.Listener listener) {
    FiltersSelectorInteractor interactor = new FiltersSelectorInteractor();
    interactor.presenter = presenter;
    interactor.timePeriods = timePeriods;
    interactor.timePeriodIconURLs = timePeriodIconURLs;
    interactor.categories = categories;
    interactor.selectedFilters = selectedFilters;
    interactor.listener = listener;
    return interactor;
  }
}
