/*
 * Derives the call-assist style from a ClientStyle taken from a provider, delegating the selection
 * to the module's static method. The ClientStyle provider is read on every get(), so no style is
 * cached here.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.style.ClientStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_CallAssistStyle$app_releaseFactory implements Factory<ClientStyle.CallAssistStyle> {
  private final Provider<ClientStyle> clientStyleProvider;

  public ClientBuilder_Module_CallAssistStyle$app_releaseFactory(Provider<ClientStyle> clientStyleProvider) {
    this.clientStyleProvider = clientStyleProvider;
  }

  @Override
  public ClientStyle.CallAssistStyle get() {
    // The ClientStyle is fetched fresh for each call before the static helper picks the
    // call-assist part from it.
    return callAssistStyle$app_release(clientStyleProvider.get());
  }

  public static ClientBuilder_Module_CallAssistStyle$app_releaseFactory create(Provider<ClientStyle> clientStyleProvider) {
    return new ClientBuilder_Module_CallAssistStyle$app_releaseFactory(clientStyleProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException with the message shown rather
   * than passing null on.
   */
  public static ClientStyle.CallAssistStyle callAssistStyle$app_release(ClientStyle clientStyle) {
    return Preconditions.checkNotNull(ClientBuilder.Module.callAssistStyle$app_release(clientStyle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
