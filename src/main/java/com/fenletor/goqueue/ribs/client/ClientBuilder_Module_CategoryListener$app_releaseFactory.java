/*
 * Supplies the listener that category code reports to, built by the module's static method from
 * the client interactor, which is read from a provider at each get().
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ribs.client.category.CategoryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_CategoryListener$app_releaseFactory implements Factory<CategoryInteractor.Listener> {
  private final Provider<ClientInteractor> interactorProvider;

  public ClientBuilder_Module_CategoryListener$app_releaseFactory(Provider<ClientInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CategoryInteractor.Listener get() {
    // The interactor is fetched per call, so the listener's target is whatever the provider
    // returns at that moment.
    return categoryListener$app_release(interactorProvider.get());
  }

  public static ClientBuilder_Module_CategoryListener$app_releaseFactory create(
      Provider<ClientInteractor> interactorProvider) {
    return new ClientBuilder_Module_CategoryListener$app_releaseFactory(interactorProvider);
  }

  /**
   * Whatever the module makes of the interactor is returned unchanged unless it is null, which
   * throws NullPointerException with the message shown.
   */
  public static CategoryInteractor.Listener categoryListener$app_release(
      ClientInteractor interactor) {
    return Preconditions.checkNotNull(ClientBuilder.Module.categoryListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
