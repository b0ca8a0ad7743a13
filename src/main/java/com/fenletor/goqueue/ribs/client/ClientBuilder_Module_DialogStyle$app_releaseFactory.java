/*
 * Supplies ClientStyle.DialogStyle by handing a ClientStyle from its provider to the static
 * ClientBuilder.Module.dialogStyle$app_release, without a module instance.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.style.ClientStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_DialogStyle$app_releaseFactory implements Factory<ClientStyle.DialogStyle> {
  private final Provider<ClientStyle> clientStyleProvider;

  public ClientBuilder_Module_DialogStyle$app_releaseFactory(
      Provider<ClientStyle> clientStyleProvider) {
    this.clientStyleProvider = clientStyleProvider;
  }

  @Override
  public ClientStyle.DialogStyle get() {
    // The style source is fetched on each call, so this factory keeps no style between calls.
    return dialogStyle$app_release(clientStyleProvider.get());
  }

  public static ClientBuilder_Module_DialogStyle$app_releaseFactory create(
      Provider<ClientStyle> clientStyleProvider) {
    return new ClientBuilder_Module_DialogStyle$app_releaseFactory(clientStyleProvider);
  }

  public static ClientStyle.DialogStyle dialogStyle$app_release(ClientStyle clientStyle) {
    // Throws a NullPointerException with this message if the module returns no dialog style.
    return Preconditions.checkNotNull(ClientBuilder.Module.dialogStyle$app_release(clientStyle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
