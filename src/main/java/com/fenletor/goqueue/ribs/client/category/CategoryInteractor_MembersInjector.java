/*
 * Fills the injectable fields of a CategoryInteractor: the presenter held by the base Interactor,
 * plus categories, labels, the loading relay and the listener. injectMembers pulls one value from
 * each of its five providers and writes it straight into the field. The static inject methods let
 * other code, such as DaggerCategoryBuilder_Component, set single fields without building this
 * injector. No value is checked for null here, so a null from a provider is stored as it is.
 */
package com.fenletor.goqueue.ribs.client.category;

import com.jakewharton.rxrelay2.Relay;
import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Label;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class CategoryInteractor_MembersInjector implements MembersInjector<CategoryInteractor> {
  private final Provider<EmptyPresenter> presenterProvider;

  private final Provider<Category[]> categoriesProvider;

  private final Provider<Map<String, Label>> labelsProvider;

  private final Provider<Relay<Boolean>> loadingProvider;

  private final Provider<CategoryInteractor.Listener> listenerProvider;

  public CategoryInteractor_MembersInjector(Provider<EmptyPresenter> presenterProvider,
      Provider<Category[]> categoriesProvider, Provider<Map<String, Label>> labelsProvider,
      Provider<Relay<Boolean>> loadingProvider,
      Provider<CategoryInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.categoriesProvider = categoriesProvider;
    this.labelsProvider = labelsProvider;
    this.loadingProvider = loadingProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<CategoryInteractor> create(
      Provider<EmptyPresenter> presenterProvider, Provider<Category[]> categoriesProvider,
      Provider<Map<String, Label>> labelsProvider, Provider<Relay<Boolean>> loadingProvider,
      Provider<CategoryInteractor.Listener> listenerProvider) {
    return new CategoryInteractor_MembersInjector(presenterProvider, categoriesProvider, labelsProvider, loadingProvider, listenerProvider);
  }

  @Override
  public void injectMembers(CategoryInteractor instance) {
    // The presenter goes through the base class's injector first, then the four CategoryInteractor
    // fields, in the same order the component uses in its own injection.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCategories(instance, categoriesProvider.get());
    injectLabels(instance, labelsProvider.get());
    injectLoading(instance, loadingProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; the array
   * reference is stored, so later changes to the caller's array show through.
   */
  public static void injectCategories(CategoryInteractor instance, Category[] categories) {
    instance.categories = categories;
  }

  public static void injectLabels(CategoryInteractor instance, Map<String, Label> labels) {
    instance.labels = labels;
  }

  public static void injectLoading(CategoryInteractor instance, Relay<Boolean> loading) {
    instance.loading = loading;
  }

  public static void injectListener(CategoryInteractor instance,
      CategoryInteractor.Listener listener) {
    instance.listener = listener;
  }
}
