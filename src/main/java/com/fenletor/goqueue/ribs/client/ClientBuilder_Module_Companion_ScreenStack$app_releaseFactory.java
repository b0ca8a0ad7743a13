/*
 * Supplies a ScreenStack built by the companion module's screenStack$app_release from a ClientView
 * taken from its provider. The view is resolved only when get() runs, not at construction.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ribs.ScreenStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_ScreenStack$app_releaseFactory implements Factory<ScreenStack> {
  private final ClientBuilder.Module.Companion module;

  private final Provider<ClientView> clientViewProvider;

  public ClientBuilder_Module_Companion_ScreenStack$app_releaseFactory(
      ClientBuilder.Module.Companion module, Provider<ClientView> clientViewProvider) {
    this.module = module;
    this.clientViewProvider = clientViewProvider;
  }

  @Override
  public ScreenStack get() {
    // Every call fetches a view and builds through the module again; this factory keeps no
    // instance between calls.
    return screenStack$app_release(module, clientViewProvider.get());
  }

  public static ClientBuilder_Module_Companion_ScreenStack$app_releaseFactory create(
      ClientBuilder.Module.Companion module, Provider<ClientView> clientViewProvider) {
    return new ClientBuilder_Module_Companion_ScreenStack$app_releaseFactory(module, clientViewProvider);
  }

  public static ScreenStack screenStack$app_release(ClientBuilder.Module.Companion instance,
      ClientView clientView) {
    // Throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.screenStack$app_release(clientView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
