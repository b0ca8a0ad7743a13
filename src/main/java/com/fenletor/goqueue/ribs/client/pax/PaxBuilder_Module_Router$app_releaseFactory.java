/*
 * Dagger factory for PaxRouter that passes the component, view and interactor to the static
 * PaxBuilder.Module.router$app_release. DaggerPaxBuilder_Component creates it with a provider of
 * itself, so the router receives that component, and it caches the result through DoubleCheck.
 */
package com.fenletor.goqueue.ribs.client.pax;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaxBuilder_Module_Router$app_releaseFactory implements Factory<PaxRouter> {
  private final Provider<PaxBuilder.Component> componentProvider;

  private final Provider<PaxView> viewProvider;

  private final Provider<PaxInteractor> interactorProvider;

  public PaxBuilder_Module_Router$app_releaseFactory(Provider<PaxBuilder.Component> componentProvider,
      Provider<PaxView> viewProvider, Provider<PaxInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaxRouter get() {
    // Each call reads all three providers and asks the module for a fresh router.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PaxBuilder_Module_Router$app_releaseFactory create(
      Provider<PaxBuilder.Component> componentProvider, Provider<PaxView> viewProvider,
      Provider<PaxInteractor> interactorProvider) {
    return new PaxBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static PaxRouter router$app_release(PaxBuilder.Component component, PaxView view,
      PaxInteractor interactor) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(PaxBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
