/*
 * Turns a Config from configProvider into a ClientStyle through the Companion module's
 * clientStyle$app_release. This ClientStyle is the input the CallAssistStyle and DialogStyle
 * factories consume, so their styles are derived from the same Config chain. create pairs the
 * module with the provider.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.style.ClientStyle;
import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_ClientStyle$app_releaseFactory implements Factory<ClientStyle> {
  private final Companion module;

  private final Provider<Config> configProvider;

  public ClientBuilder_Module_Companion_ClientStyle$app_releaseFactory(Companion module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ClientStyle get() {
    // Every get() pulls a Config and computes a style from it, so two calls can return distinct
    // ClientStyle objects unless the module or provider reuses them.
    return clientStyle$app_release(module, configProvider.get());
  }

  public static ClientBuilder_Module_Companion_ClientStyle$app_releaseFactory create(
      Companion module, Provider<Config> configProvider) {
    return new ClientBuilder_Module_Companion_ClientStyle$app_releaseFactory(module, configProvider);
  }

  public static ClientStyle clientStyle$app_release(Companion instance, Config config) {
    // If the module returns null, this throws NullPointerException before the style can flow into
    // the dialog or call-assist factories.
    return Preconditions.checkNotNull(instance.clientStyle$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
