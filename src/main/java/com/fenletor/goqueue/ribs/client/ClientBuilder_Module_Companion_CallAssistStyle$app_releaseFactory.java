/*
 * Derives a CallAssistStyle by pulling a ClientStyle from clientStyleProvider and passing it to
 * the Companion module's callAssistStyle$app_release. The ClientStyle comes from the ClientStyle
 * factory, which in turn reads a Config, so this value sits at the end of the chain Components →
 * Config → ClientStyle. create wires the module and provider together, and the static helper
 * accepts an already-resolved ClientStyle.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.style.ClientStyle;
import com.fenletor.goqueue.model.style.ClientStyle.CallAssistStyle;
import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_CallAssistStyle$app_releaseFactory implements Factory<CallAssistStyle> {
  private final Companion module;

  private final Provider<ClientStyle> clientStyleProvider;

  public ClientBuilder_Module_Companion_CallAssistStyle$app_releaseFactory(Companion module,
      Provider<ClientStyle> clientStyleProvider) {
    this.module = module;
    this.clientStyleProvider = clientStyleProvider;
  }

  @Override
  public CallAssistStyle get() {
    // The provider is queried on each get(), so whether the same ClientStyle is reused depends on
    // how that provider is scoped.
    return callAssistStyle$app_release(module, clientStyleProvider.get());
  }

  public static ClientBuilder_Module_Companion_CallAssistStyle$app_releaseFactory create(
      Companion module, Provider<ClientStyle> clientStyleProvider) {
    return new ClientBuilder_Module_Companion_CallAssistStyle$app_releaseFactory(module, clientStyleProvider);
  }

  public static CallAssistStyle callAssistStyle$app_release(Companion instance,
      ClientStyle clientStyle) {
    // A null return from the module fails here with NullPointerException rather than producing a
    // null style.
    return Preconditions.checkNotNull(instance.callAssistStyle$app_release(clientStyle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
