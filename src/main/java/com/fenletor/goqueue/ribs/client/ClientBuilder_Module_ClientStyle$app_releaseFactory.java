/*
 * Derives the ClientStyle from the app Config by passing the provider's Config to the module's
 * static method on each get(). ClientBuilder_Module_CallAssistStyle$app_releaseFactory consumes a
 * ClientStyle provider to pick its call-assist style.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.style.ClientStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_ClientStyle$app_releaseFactory implements Factory<ClientStyle> {
  private final Provider<Config> configProvider;

  public ClientBuilder_Module_ClientStyle$app_releaseFactory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ClientStyle get() {
    return clientStyle$app_release(configProvider.get());
  }

  public static ClientBuilder_Module_ClientStyle$app_releaseFactory create(Provider<Config> configProvider) {
    return new ClientBuilder_Module_ClientStyle$app_releaseFactory(configProvider);
  }

  /**
   * A null from the module throws NullPointerException instead of reaching style consumers.
   */
  public static ClientStyle clientStyle$app_release(Config config) {
    return Preconditions.checkNotNull(ClientBuilder.Module.clientStyle$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
