/*
 * Supplies the PaxInteractor.Listener that the client module derives from a ClientInteractor:
 * get() resolves the interactor provider and passes the result to
 * ClientBuilder.Module.paxListener$app_release, whose return is checked for null before it is
 * handed out.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ribs.client.pax.PaxInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_PaxListener$app_releaseFactory implements Factory<PaxInteractor.Listener> {
  /**
   * Resolved only inside get(), not at construction, so the interactor does not have to exist when
   * the factory is built.
   */
  private final Provider<ClientInteractor> interactorProvider;

  public ClientBuilder_Module_PaxListener$app_releaseFactory(
      Provider<ClientInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaxInteractor.Listener get() {
    return paxListener$app_release(interactorProvider.get());
  }

  public static ClientBuilder_Module_PaxListener$app_releaseFactory create(
      Provider<ClientInteractor> interactorProvider) {
    return new ClientBuilder_Module_PaxListener$app_releaseFactory(interactorProvider);
  }

  public static PaxInteractor.Listener paxListener$app_release(ClientInteractor interactor) {
    return Preconditions.checkNotNull(
        ClientBuilder.Module.paxListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
