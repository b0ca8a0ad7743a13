/*
 * Supplies the TimePeriodInteractor.Listener by resolving the ClientInteractor provider in get()
 * and passing the interactor to ClientBuilder.Module.timePeriodListener$app_release, which chooses
 * the listener object.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ribs.client.time_period.TimePeriodInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_TimePeriodListener$app_releaseFactory
    implements Factory<TimePeriodInteractor.Listener> {
  private final Provider<ClientInteractor> interactorProvider;

  public ClientBuilder_Module_TimePeriodListener$app_releaseFactory(
      Provider<ClientInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TimePeriodInteractor.Listener get() {
    return timePeriodListener$app_release(interactorProvider.get());
  }

  public static ClientBuilder_Module_TimePeriodListener$app_releaseFactory create(
      Provider<ClientInteractor> interactorProvider) {
    return new ClientBuilder_Module_TimePeriodListener$app_releaseFactory(interactorProvider);
  }

  /**
   * Takes an interactor already in hand, so callers that hold one need no provider; a null
   * listener from the module method throws NullPointerException with the message below instead of
   * being returned.
   */
  public static TimePeriodInteractor.Listener timePeriodListener$app_release(ClientInteractor interactor) {
    return Preconditions.checkNotNull(
        ClientBuilder.Module.timePeriodListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
