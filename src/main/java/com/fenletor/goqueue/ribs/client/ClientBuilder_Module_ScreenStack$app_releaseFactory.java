/*
 * Supplies the ScreenStack, one of the inputs of the ClientRouter factory, by resolving the
 * ClientView provider in get() and passing the view to
 * ClientBuilder.Module.screenStack$app_release.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ribs.ScreenStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_ScreenStack$app_releaseFactory
    implements Factory<ScreenStack> {
  private final Provider<ClientView> clientViewProvider;

  public ClientBuilder_Module_ScreenStack$app_releaseFactory(
      Provider<ClientView> clientViewProvider) {
    this.clientViewProvider = clientViewProvider;
  }

  @Override
  public ScreenStack get() {
    return screenStack$app_release(clientViewProvider.get());
  }

  public static ClientBuilder_Module_ScreenStack$app_releaseFactory create(
      Provider<ClientView> clientViewProvider) {
    return new ClientBuilder_Module_ScreenStack$app_releaseFactory(clientViewProvider);
  }

  /**
   * The stack is derived from the given view alone; a null result from the module method throws
   * NullPointerException with the message below.
   */
  public static ScreenStack screenStack$app_release(ClientView clientView) {
    return Preconditions.checkNotNull(
        ClientBuilder.Module.screenStack$app_release(clientView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
