/*
 * Produces the selector's router by calling router$app_release on a Module.Companion instance,
 * passing the component, view and interactor drawn from three providers. Each get reads every
 * provider once and calls the module method again; nothing is cached here. The static create and
 * router$app_release let callers build the factory, or the router directly, without going through
 * get.
 */
package com.fenletor.goqueue.ribs.usher.special_requests_selector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialRequestsSelectorBuilder_Module_Companion_Router$app_releaseFactory implements Factory<SpecialRequestsSelectorRouter> {
  /**
   * The module instance is kept as given; if it is null, the failure only shows when get calls a
   * method on it.
   */
  private final SpecialRequestsSelectorBuilder.Module.Companion module;

  private final Provider<SpecialRequestsSelectorBuilder.Component> componentProvider;

  private final Provider<SpecialRequestsSelectorView> viewProvider;

  private final Provider<SpecialRequestsSelectorInteractor> interactorProvider;

  public SpecialRequestsSelectorBuilder_Module_Companion_Router$app_releaseFactory(
      SpecialRequestsSelectorBuilder.Module.Companion module,
      Provider<SpecialRequestsSelectorBuilder.Component> componentProvider,
      Provider<SpecialRequestsSelectorView> viewProvider,
      Provider<SpecialRequestsSelectorInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SpecialRequestsSelectorRouter get() {
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SpecialRequestsSelectorBuilder_Module_Companion_Router$app_releaseFactory create(
      SpecialRequestsSelectorBuilder.Module.Companion module,
      Provider<SpecialRequestsSelectorBuilder.Component> componentProvider,
      Provider<SpecialRequestsSelectorView> viewProvider,
      Provider<SpecialRequestsSelectorInteractor> interactorProvider) {
    return new SpecialRequestsSelectorBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static SpecialRequestsSelectorRouter router$app_release(
      SpecialRequestsSelectorBuilder.Module.Companion instance,
      SpecialRequestsSelectorBuilder.Component component, SpecialRequestsSelectorView view,
      SpecialRequestsSelectorInteractor interactor) {
    // A null router from the module method throws NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
