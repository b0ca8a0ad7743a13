/*
 * Dagger factory that makes a PaxRouter by handing a component, a view and an interactor to
 * router$app_release on a PaxBuilder.Module.Companion instance. The three inputs come from
 * providers held in fields. Each time get() runs, they are read in the order component, view,
 * interactor.
 */
package com.fenletor.goqueue.ribs.client.pax;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaxBuilder_Module_Companion_Router$app_releaseFactory implements Factory<PaxRouter> {
  private final PaxBuilder.Module.Companion module;

  private final Provider<PaxBuilder.Component> componentProvider;

  private final Provider<PaxView> viewProvider;

  private final Provider<PaxInteractor> interactorProvider;

  public PaxBuilder_Module_Companion_Router$app_releaseFactory(
      PaxBuilder.Module.Companion module, Provider<PaxBuilder.Component> componentProvider,
      Provider<PaxView> viewProvider, Provider<PaxInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaxRouter get() {
    // Builds a new router on each call, so keeping a single instance has to come from a wrapper
    // such as DoubleCheck.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PaxBuilder_Module_Companion_Router$app_releaseFactory create(
      PaxBuilder.Module.Companion module, Provider<PaxBuilder.Component> componentProvider,
      Provider<PaxView> viewProvider, Provider<PaxInteractor> interactorProvider) {
    return new PaxBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  // Usable without a factory when the caller already holds the three objects. A null result from
  // the module becomes a NullPointerException with this message.
  public static PaxRouter router$app_release(PaxBuilder.Module.Companion instance,
      PaxBuilder.Component component, PaxView view, PaxInteractor interactor) {
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
