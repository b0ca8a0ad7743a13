/*
 * Builds the ClientRouter from four inputs: the client component, the ClientView, the
 * ClientInteractor and the ScreenStack. Each get() resolves all four providers and passes them to
 * ClientBuilder.Module.router$app_release, then rejects a null router. The static create method
 * and the public constructor only store the providers, so nothing is resolved until get() runs.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ribs.ScreenStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Router$app_releaseFactory
    implements Factory<ClientRouter> {
  private final Provider<ClientBuilder.Component> componentProvider;

  private final Provider<ClientView> viewProvider;

  private final Provider<ClientInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public ClientBuilder_Module_Router$app_releaseFactory(
      Provider<ClientBuilder.Component> componentProvider,
      Provider<ClientView> viewProvider,
      Provider<ClientInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public ClientRouter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order component,
    // view, interactor, screen stack; a provider that throws stops the later ones from being
    // called.
    return router$app_release(
        componentProvider.get(),
        viewProvider.get(),
        interactorProvider.get(),
        screenStackProvider.get());
  }

  public static ClientBuilder_Module_Router$app_releaseFactory create(
      Provider<ClientBuilder.Component> componentProvider,
      Provider<ClientView> viewProvider,
      Provider<ClientInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new ClientBuilder_Module_Router$app_releaseFactory(
        componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  public static ClientRouter router$app_release(
      ClientBuilder.Component component,
      ClientView view,
      ClientInteractor interactor,
      ScreenStack screenStack) {
    return Preconditions.checkNotNull(
        ClientBuilder.Module.router$app_release(component, view, interactor, screenStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
