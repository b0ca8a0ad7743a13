/*
 * Supplies the TimePeriodInteractor.Listener by passing a ClientInteractor from its provider to
 * the companion module's timePeriodListener$app_release. The interactor is fetched lazily in
 * get(), never in the constructor.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ribs.client.time_period.TimePeriodInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_TimePeriodListener$app_releaseFactory implements Factory<TimePeriodInteractor.Listener> {
  private final ClientBuilder.Module.Companion module;

  private final Provider<ClientInteractor> interactorProvider;

  public ClientBuilder_Module_Companion_TimePeriodListener$app_releaseFactory(
      ClientBuilder.Module.Companion module, Provider<ClientInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TimePeriodInteractor.Listener get() {
    // Each call resolves the interactor again, so the listener works on the same interactor as
    // other users only when that provider is scoped.
    return timePeriodListener$app_release(module, interactorProvider.get());
  }

  public static ClientBuilder_Module_Companion_TimePeriodListener$app_releaseFactory create(
      ClientBuilder.Module.Companion module, Provider<ClientInteractor> interactorProvider) {
    return new ClientBuilder_Module_Companion_TimePeriodListener$app_releaseFactory(module, interactorProvider);
  }

  public static TimePeriodInteractor.Listener timePeriodListener$app_release(
      ClientBuilder.Module.Companion instance, ClientInteractor interactor) {
    // Throws a NullPointerException with this message if the module produces no listener.
    return Preconditions.checkNotNull(instance.timePeriodListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
