/*
 * Supplies the DialogInteractor.Listener by passing a ClientInteractor from its provider to the
 * static ClientBuilder.Module.dialogListener$app_release. No module instance is held.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ribs.client.dialog.DialogInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_DialogListener$app_releaseFactory implements Factory<DialogInteractor.Listener> {
  private final Provider<ClientInteractor> interactorProvider;

  public ClientBuilder_Module_DialogListener$app_releaseFactory(
      Provider<ClientInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DialogInteractor.Listener get() {
    // The interactor is resolved on each call, so the listener points at whatever interactor the
    // provider returns at that moment.
    return dialogListener$app_release(interactorProvider.get());
  }

  public static ClientBuilder_Module_DialogListener$app_releaseFactory create(
      Provider<ClientInteractor> interactorProvider) {
    return new ClientBuilder_Module_DialogListener$app_releaseFactory(interactorProvider);
  }

  public static DialogInteractor.Listener dialogListener$app_release(ClientInteractor interactor) {
    // A null listener from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(ClientBuilder.Module.dialogListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
