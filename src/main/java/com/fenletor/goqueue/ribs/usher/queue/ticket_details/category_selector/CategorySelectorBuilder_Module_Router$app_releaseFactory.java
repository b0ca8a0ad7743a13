/*
 * Supplies the category selector router to Dagger by reading a component, a view and an interactor
 * from its providers and passing them to the static router method on
 * CategorySelectorBuilder.Module. It keeps no module instance, and each get() reads all three
 * providers again. The component in this document wraps this factory in DoubleCheck, so one router
 * is built and then reused.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategorySelectorBuilder_Module_Router$app_releaseFactory implements Factory<CategorySelectorRouter> {
  private final Provider<CategorySelectorBuilder.Component> componentProvider;

  private final Provider<CategorySelectorView> viewProvider;

  private final Provider<CategorySelectorInteractor> interactorProvider;

  public CategorySelectorBuilder_Module_Router$app_releaseFactory(
      Provider<CategorySelectorBuilder.Component> componentProvider,
      Provider<CategorySelectorView> viewProvider,
      Provider<CategorySelectorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CategorySelectorRouter get() {
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static CategorySelectorBuilder_Module_Router$app_releaseFactory create(
      Provider<CategorySelectorBuilder.Component> componentProvider,
      Provider<CategorySelectorView> viewProvider,
      Provider<CategorySelectorInteractor> interactorProvider) {
    return new CategorySelectorBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Used by get() and by any direct caller. A null router from the module throws
  // NullPointerException carrying this message instead of being returned.
  public static CategorySelectorRouter router$app_release(
      CategorySelectorBuilder.Component component, CategorySelectorView view,
      CategorySelectorInteractor interactor) {
    return Preconditions.checkNotNull(CategorySelectorBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
