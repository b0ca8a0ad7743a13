/*
 * Builds the ClientRouter by collecting four dependencies (component, view, interactor and screen
 * stack) from their providers and handing them to the companion module's router$app_release. The
 * providers are stored untouched by the constructor and are read only inside get(), so nothing is
 * built until a router is requested. Each request resolves all four again.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ribs.ScreenStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_Router$app_releaseFactory implements Factory<ClientRouter> {
  private final ClientBuilder.Module.Companion module;

  private final Provider<ClientBuilder.Component> componentProvider;

  private final Provider<ClientView> viewProvider;

  private final Provider<ClientInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public ClientBuilder_Module_Companion_Router$app_releaseFactory(
      ClientBuilder.Module.Companion module, Provider<ClientBuilder.Component> componentProvider,
      Provider<ClientView> viewProvider, Provider<ClientInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public ClientRouter get() {
    // Providers are read left to right in argument order. The ScreenStack factory in this package
    // also takes a ClientView provider, so the view can be asked for twice per router unless its
    // provider is scoped.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static ClientBuilder_Module_Companion_Router$app_releaseFactory create(
      ClientBuilder.Module.Companion module, Provider<ClientBuilder.Component> componentProvider,
      Provider<ClientView> viewProvider, Provider<ClientInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new ClientBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  public static ClientRouter router$app_release(ClientBuilder.Module.Companion instance,
      ClientBuilder.Component component, ClientView view, ClientInteractor interactor,
      ScreenStack screenStack) {
    // A null router from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor, screenStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
