/*
 * Supplies the category selector router to Dagger. It takes a component, a view and an interactor
 * from three providers and hands them to the router method on the module companion instance that
 * the factory holds. Each get() reads the providers anew, in a fixed order (component, then view,
 * then interactor), and caches nothing itself. Any reuse of one router has to come from a wrapper
 * such as DoubleCheck around this factory.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategorySelectorBuilder_Module_Companion_Router$app_releaseFactory implements Factory<CategorySelectorRouter> {
  private final CategorySelectorBuilder.Module.Companion module;

  private final Provider<CategorySelectorBuilder.Component> componentProvider;

  private final Provider<CategorySelectorView> viewProvider;

  private final Provider<CategorySelectorInteractor> interactorProvider;

  public CategorySelectorBuilder_Module_Companion_Router$app_releaseFactory(
      CategorySelectorBuilder.Module.Companion module,
      Provider<CategorySelectorBuilder.Component> componentProvider,
      Provider<CategorySelectorView> viewProvider,
      Provider<CategorySelectorInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CategorySelectorRouter get() {
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static CategorySelectorBuilder_Module_Companion_Router$app_releaseFactory create(
      CategorySelectorBuilder.Module.Companion module,
      Provider<CategorySelectorBuilder.Component> componentProvider,
      Provider<CategorySelectorView> viewProvider,
      Provider<CategorySelectorInteractor> interactorProvider) {
    return new CategorySelectorBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  // Static entry point that works without a factory instance. If the companion returns null, this
  // throws NullPointerException with the message below rather than handing null to the caller.
  public static CategorySelectorRouter router$app_release(
      CategorySelectorBuilder.Module.Companion module, CategorySelectorBuilder.Component component,
      CategorySelectorView view, CategorySelectorInteractor interactor) {
    return Preconditions.checkNotNull(module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
