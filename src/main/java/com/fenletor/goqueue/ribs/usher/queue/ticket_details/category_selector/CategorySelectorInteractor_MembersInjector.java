/*
 * Fills the fields of a CategorySelectorInteractor after the object has been constructed, taking
 * each value from its own provider. injectMembers reads the providers in a fixed order and writes
 * the presenter, domain URL, time periods, categories, the two selected codes, the full-name map
 * and the listener straight into the instance. Each static inject method sets exactly one field.
 * DaggerCategorySelectorBuilder_Component also calls these methods directly, with values taken
 * from its parent component instead of from providers.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategorySelectorInteractor_MembersInjector implements MembersInjector<CategorySelectorInteractor> {
  // get() is called on this provider twice per injectMembers call. The base presenter field and
  // the subclass presenter field therefore hold one shared object only if this provider returns
  // the same instance each time.
  private final Provider<CategorySelectorInteractor.CategorySelectorPresenter> presenterProvider;

  private final Provider<String> domainUrlProvider;

  private final Provider<TimePeriod[]> timePeriodsProvider;

  private final Provider<Category[]> categoriesProvider;

  // This provider and categoryCodeProvider have the same type, Provider<String>, as
  // domainUrlProvider, so only their position in the constructor and in create keeps them apart.
  // Swapping two of them still compiles but puts the wrong string into each field.
  private final Provider<String> timePeriodCodeProvider;

  private final Provider<String> categoryCodeProvider;

  private final Provider<Map<String, String>> categoryFullNamesProvider;

  private final Provider<CategorySelectorInteractor.Listener> listenerProvider;

  public CategorySelectorInteractor_MembersInjector(
      Provider<CategorySelectorInteractor.CategorySelectorPresenter> presenterProvider,
      Provider<String> domainUrlProvider, Provider<TimePeriod[]> timePeriodsProvider,
      Provider<Category[]> categoriesProvider, Provider<String> timePeriodCodeProvider,
      Provider<String> categoryCodeProvider,
      Provider<Map<String, String>> categoryFullNamesProvider,
      Provider<CategorySelectorInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.domainUrlProvider = domainUrlProvider;
    this.timePeriodsProvider = timePeriodsProvider;
    this.categoriesProvider = categoriesProvider;
    this.timePeriodCodeProvider = timePeriodCodeProvider;
    this.categoryCodeProvider = categoryCodeProvider;
    this.categoryFullNamesProvider = categoryFullNamesProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<CategorySelectorInteractor> create(
      Provider<CategorySelectorInteractor.CategorySelectorPresenter> presenterProvider,
      Provider<String> domainUrlProvider, Provider<TimePeriod[]> timePeriodsProvider,
      Provider<Category[]> categoriesProvider, Provider<String> timePeriodCodeProvider,
      Provider<String> categoryCodeProvider,
      Provider<Map<String, String>> categoryFullNamesProvider,
      Provider<CategorySelectorInteractor.Listener> listenerProvider) {
    return new CategorySelectorInteractor_MembersInjector(presenterProvider, domainUrlProvider, timePeriodsProvider, categoriesProvider, timePeriodCodeProvider, categoryCodeProvider, categoryFullNamesProvider, listenerProvider);
  }

  @Override
  public void injectMembers(CategorySelectorInteractor instance) {
    // Writes the presenter kept by the RIBs base Interactor, through that library's injector. The
    // next line writes the subclass's own presenter field, so both fields get set.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDomainUrl(instance, domainUrlProvider.get());
    injectTimePeriods(instance, timePeriodsProvider.get());
    injectCategories(instance, categoriesProvider.get());
    injectTimePeriodCode(instance, timePeriodCodeProvider.get());
    injectCategoryCode(instance, categoryCodeProvider.get());
    injectCategoryFullNames(instance, categoryFullNamesProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  // Neither this setter nor the other setters check for null: whatever the caller passes, null
  // included, is stored as is. Any non-null guarantee must come from the caller, as with the
  // checkNotNull wrapping in the component.
  public static void injectPresenter(CategorySelectorInteractor instance,
      CategorySelectorInteractor.CategorySelectorPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDomainUrl(CategorySelectorInteractor instance, String domainUrl) {
    instance.domainUrl = domainUrl;
  }

  public static void injectTimePeriods(CategorySelectorInteractor instance,
      TimePeriod[] timePeriods) {
    instance.timePeriods = timePeriods;
  }

  public static void injectCategories(CategorySelectorInteractor instance, Category[] categories) {
    instance.categories = categories;
  }

  public static void injectTimePeriodCode(CategorySelectorInteractor instance,
      String timePeriodCode) {
    instance.timePeriodCode = timePeriodCode;
  }

  public static void injectCategoryCode(CategorySelectorInteractor instance, String categoryCode) {
    instance.categoryCode = categoryCode;
  }

  public static void injectCategoryFullNames(CategorySelectorInteractor instance,
      Map<String, String> categoryFullNames) {
    instance.categoryFullNames = categoryFullNames;
  }

  public static void injectListener(CategorySelectorInteractor instance,
      CategorySelectorInteractor.Listener listener) {
    instance.listener = listener;
  }
}
