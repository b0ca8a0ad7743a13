/*
 * Provides the DialogInteractor.Listener by giving a ClientInteractor from interactorProvider to
 * the Companion module's dialogListener$app_release. This mirrors the category and pax listener
 * factories, so the dialog child reports back through the same kind of ClientInteractor. create
 * stores the module and provider, and the static helper performs the lookup.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;
import com.fenletor.goqueue.ribs.client.dialog.DialogInteractor.Listener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_DialogListener$app_releaseFactory implements Factory<Listener> {
  private final Companion module;

  private final Provider<ClientInteractor> interactorProvider;

  public ClientBuilder_Module_Companion_DialogListener$app_releaseFactory(Companion module,
      Provider<ClientInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Listener get() {
    // The interactor is fetched on every call, so the listener is built against whatever
    // ClientInteractor the provider hands out at that moment.
    return dialogListener$app_release(module, interactorProvider.get());
  }

  public static ClientBuilder_Module_Companion_DialogListener$app_releaseFactory create(
      Companion module, Provider<ClientInteractor> interactorProvider) {
    return new ClientBuilder_Module_Companion_DialogListener$app_releaseFactory(module, interactorProvider);
  }

  public static Listener dialogListener$app_release(Companion instance,
      ClientInteractor interactor) {
    // Throws NullPointerException with this message if the module produces no listener, so the
    // dialog interactor is never given null.
    return Preconditions.checkNotNull(instance.dialogListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
