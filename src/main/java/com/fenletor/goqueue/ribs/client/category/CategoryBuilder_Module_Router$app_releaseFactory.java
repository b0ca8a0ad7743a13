/*
 * Builds a CategoryRouter from the static router$app_release method on CategoryBuilder.Module, so
 * it stores only the three dependency providers and no module. Each get call reads the component,
 * interactor and screen stack providers in that order and passes their values on; a null router is
 * rejected.
 */
package com.fenletor.goqueue.ribs.client.category;

import com.fenletor.goqueue.ribs.ScreenStack;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class CategoryBuilder_Module_Router$app_releaseFactory implements Factory<CategoryRouter> {
  private final Provider<CategoryBuilder.Component> componentProvider;

  private final Provider<CategoryInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public CategoryBuilder_Module_Router$app_releaseFactory(
      Provider<CategoryBuilder.Component> componentProvider,
      Provider<CategoryInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public CategoryRouter get() {
    // No caching here: DaggerCategoryBuilder_Component wraps this factory in DoubleCheck, so the
    // router is built once per component.
    return router$app_release(componentProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static CategoryBuilder_Module_Router$app_releaseFactory create(
      Provider<CategoryBuilder.Component> componentProvider,
      Provider<CategoryInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new CategoryBuilder_Module_Router$app_releaseFactory(componentProvider, interactorProvider, screenStackProvider);
  }

  /**
   * Static form lets callers that already have the three values build a router without creating
   * the factory.
   */
  public static CategoryRouter router$app_release(CategoryBuilder.Component component,
      CategoryInteractor interactor, ScreenStack stack) {
    return checkNotNull(CategoryBuilder.Module.router$app_release(component, interactor, stack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
