/*
 * Extracts a DialogStyle from the ClientStyle supplied by clientStyleProvider using the Companion
 * module's dialogStyle$app_release. Because ClientStyle itself comes from Config, which comes from
 * Components, the dialog look traces back to the Components binding. The structure matches the
 * CallAssistStyle factory, differing only in which sub-style the module returns.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.style.ClientStyle;
import com.fenletor.goqueue.model.style.ClientStyle.DialogStyle;
import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_DialogStyle$app_releaseFactory implements Factory<DialogStyle> {
  private final Companion module;

  private final Provider<ClientStyle> clientStyleProvider;

  public ClientBuilder_Module_Companion_DialogStyle$app_releaseFactory(Companion module,
      Provider<ClientStyle> clientStyleProvider) {
    this.module = module;
    this.clientStyleProvider = clientStyleProvider;
  }

  @Override
  public DialogStyle get() {
    // ClientStyle is resolved on each get(), so reuse of the same style object depends on that
    // provider's scoping.
    return dialogStyle$app_release(module, clientStyleProvider.get());
  }

  public static ClientBuilder_Module_Companion_DialogStyle$app_releaseFactory create(
      Companion module, Provider<ClientStyle> clientStyleProvider) {
    return new ClientBuilder_Module_Companion_DialogStyle$app_releaseFactory(module, clientStyleProvider);
  }

  public static DialogStyle dialogStyle$app_release(Companion instance, ClientStyle clientStyle) {
    // A null sub-style fails fast here as a NullPointerException rather than reaching dialog
    // rendering code.
    return Preconditions.checkNotNull(instance.dialogStyle$app_release(clientStyle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
