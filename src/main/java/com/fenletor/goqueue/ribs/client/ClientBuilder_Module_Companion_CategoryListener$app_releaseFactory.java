/*
 * Provides the category screen's CategoryInteractor.Listener by passing a ClientInteractor from
 * interactorProvider to the Companion module's categoryListener$app_release. The listener is
 * therefore tied to whichever ClientInteractor the provider returns. The dialog and pax listener
 * factories follow the same shape, so the client interactor sits behind all three child listeners.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;
import com.fenletor.goqueue.ribs.client.category.CategoryInteractor.Listener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_CategoryListener$app_releaseFactory implements Factory<Listener> {
  private final Companion module;

  private final Provider<ClientInteractor> interactorProvider;

  public ClientBuilder_Module_Companion_CategoryListener$app_releaseFactory(Companion module,
      Provider<ClientInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Listener get() {
    // Resolving the interactor here means a Listener cannot be produced until a ClientInteractor
    // is available from the graph.
    return categoryListener$app_release(module, interactorProvider.get());
  }

  public static ClientBuilder_Module_Companion_CategoryListener$app_releaseFactory create(
      Companion module, Provider<ClientInteractor> interactorProvider) {
    return new ClientBuilder_Module_Companion_CategoryListener$app_releaseFactory(module, interactorProvider);
  }

  public static Listener categoryListener$app_release(Companion instance,
      ClientInteractor interactor) {
    // Rejects a null listener with NullPointerException so the category interactor never receives
    // null as its callback target.
    return Preconditions.checkNotNull(instance.categoryListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
