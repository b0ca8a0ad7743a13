/*
 * Provides the PaxInteractor.Listener by passing a ClientInteractor from interactorProvider to the
 * Companion module's paxListener$app_release. Alongside the category and dialog listener
 * factories, it routes child callbacks to a ClientInteractor. create and the constructor only
 * store the module and provider.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;
import com.fenletor.goqueue.ribs.client.pax.PaxInteractor.Listener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_PaxListener$app_releaseFactory implements Factory<Listener> {
  private final Companion module;

  private final Provider<ClientInteractor> interactorProvider;

  public ClientBuilder_Module_Companion_PaxListener$app_releaseFactory(Companion module,
      Provider<ClientInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Listener get() {
    // The interactor is obtained before the module call, so building the listener depends on a
    // ClientInteractor being resolvable at that point.
    return paxListener$app_release(module, interactorProvider.get());
  }

  public static ClientBuilder_Module_Companion_PaxListener$app_releaseFactory create(
      Companion module, Provider<ClientInteractor> interactorProvider) {
    return new ClientBuilder_Module_Companion_PaxListener$app_releaseFactory(module, interactorProvider);
  }

  public static Listener paxListener$app_release(Companion instance,
      ClientInteractor interactor) {
    // A null listener from the module causes NullPointerException here, so the pax interactor
    // always gets a callback target.
    return Preconditions.checkNotNull(instance.paxListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
