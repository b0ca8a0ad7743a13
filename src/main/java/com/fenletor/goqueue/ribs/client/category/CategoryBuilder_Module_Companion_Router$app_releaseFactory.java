/*
 * Builds a CategoryRouter through a Companion module instance. On each get call it draws the
 * category component, the CategoryInteractor and the ScreenStack from its three providers, in that
 * order, and passes the values straight to the module. A null router from the module is rejected
 * with a NullPointerException.
 */
package com.fenletor.goqueue.ribs.client.category;

import com.fenletor.goqueue.ribs.ScreenStack;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class CategoryBuilder_Module_Companion_Router$app_releaseFactory implements Factory<CategoryRouter> {
  private final CategoryBuilder.Module.Companion module;

  private final Provider<CategoryBuilder.Component> componentProvider;

  private final Provider<CategoryInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public CategoryBuilder_Module_Companion_Router$app_releaseFactory(
      CategoryBuilder.Module.Companion module,
      Provider<CategoryBuilder.Component> componentProvider,
      Provider<CategoryInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public CategoryRouter get() {
    // Every call pulls values from all three providers again; whether they repeat instances
    // depends on those providers, not on this factory.
    return router$app_release(module, componentProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static CategoryBuilder_Module_Companion_Router$app_releaseFactory create(
      CategoryBuilder.Module.Companion module,
      Provider<CategoryBuilder.Component> componentProvider,
      Provider<CategoryInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new CategoryBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, interactorProvider, screenStackProvider);
  }

  public static CategoryRouter router$app_release(CategoryBuilder.Module.Companion instance,
      CategoryBuilder.Component component, CategoryInteractor interactor, ScreenStack stack) {
    // The module's router is returned as it is once the null check passes.
    return checkNotNull(instance.router$app_release(component, interactor, stack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
