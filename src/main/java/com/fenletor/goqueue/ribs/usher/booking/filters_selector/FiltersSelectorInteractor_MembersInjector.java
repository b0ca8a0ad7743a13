/*
 * Fills the package-visible fields of a FiltersSelectorInteractor: presenter, time periods,
 * time-period icon URLs, categories, selected filters and listener. injectMembers pulls one value
 * from each of six providers and writes it through the matching static setter. The component also
 * calls those setters directly and supplies the values without going through providers. Nothing
 * here checks for null, so whatever a provider or caller passes is stored as is.
 */
package com.fenletor.goqueue.ribs.usher.booking.filters_selector;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Reservation;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class FiltersSelectorInteractor_MembersInjector implements MembersInjector<FiltersSelectorInteractor> {
  private final Provider<FiltersSelectorInteractor.FiltersSelectorPresenter> presenterProvider;

  private final Provider<TimePeriod[]> timePeriodsProvider;

  private final Provider<Map<String, String>> timePeriodIconURLsProvider;

  private final Provider<Category[]> categoriesProvider;

  private final Provider<Reservation.Filter[]> selectedFiltersProvider;

  private final Provider<FiltersSelectorInteractor.Listener> listenerProvider;

  public FiltersSelectorInteractor_MembersInjector(
      Provider<FiltersSelectorInteractor.FiltersSelectorPresenter> presenterProvider,
      Provider<TimePeriod[]> timePeriodsProvider,
      Provider<Map<String, String>> timePeriodIconURLsProvider,
      Provider<Category[]> categoriesProvider,
      Provider<Reservation.Filter[]> selectedFiltersProvider,
      Provider<FiltersSelectorInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.timePeriodsProvider = timePeriodsProvider;
    this.timePeriodIconURLsProvider = timePeriodIconURLsProvider;
    this.categoriesProvider = categoriesProvider;
    this.selectedFiltersProvider = selectedFiltersProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Equivalent to the constructor; the providers are kept and read only when injectMembers runs,
   * not at creation.
   */
  public static MembersInjector<FiltersSelectorInteractor> create(
      Provider<FiltersSelectorInteractor.FiltersSelectorPresenter> presenterProvider,
      Provider<TimePeriod[]> timePeriodsProvider,
      Provider<Map<String, String>> timePeriodIconURLsProvider,
      Provider<Category[]> categoriesProvider,
      Provider<Reservation.Filter[]> selectedFiltersProvider,
      Provider<FiltersSelectorInteractor.Listener> listenerProvider) {
    return new FiltersSelectorInteractor_MembersInjector(presenterProvider, timePeriodsProvider, timePeriodIconURLsProvider, categoriesProvider, selectedFiltersProvider, listenerProvider);
  }

  @Override
  public void injectMembers(FiltersSelectorInteractor instance) {
    // The presenter goes first into the base Interactor's own field and then into the subclass
    // field. presenterProvider.get is called once for each, so the two fields hold one object only
    // when the provider returns the same instance every time, as the component's memoized provider
    // does.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTimePeriods(instance, timePeriodsProvider.get());
    injectTimePeriodIconURLs(instance, timePeriodIconURLsProvider.get());
    injectCategories(instance, categoriesProvider.get());
    injectSelectedFilters(instance, selectedFiltersProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Plain field assignments with no side effects, so calling one again simply overwrites the
   * earlier value.
   */
  public static void injectPresenter(FiltersSelectorInteractor instance,
      FiltersSelectorInteractor.FiltersSelectorPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTimePeriods(FiltersSelectorInteractor instance,
      TimePeriod[] timePeriods) {
    instance.timePeriods = timePeriods;
  }

  public static void injectTimePeriodIconURLs(FiltersSelectorInteractor instance,
      Map<String, String> timePeriodIconURLs) {
    instance.timePeriodIconURLs = timePeriodIconURLs;
  }

  public static void injectCategories(FiltersSelectorInteractor instance, Category[] categories) {
    instance.categories = categories;
  }

  /**
   * Stores the array reference itself, so the interactor shares the caller's array rather than a
   * copy.
   */
  public static void injectSelectedFilters(FiltersSelectorInteractor instance,
      Reservation.Filter[] selectedFilters) {
    instance.selectedFilters = selectedFilters;
  }

  public static void injectListener(FiltersSelectorInteractor instance, FiltersSelectorInteractor.Listener listener) {
    instance.listener = listener;
  }
}
