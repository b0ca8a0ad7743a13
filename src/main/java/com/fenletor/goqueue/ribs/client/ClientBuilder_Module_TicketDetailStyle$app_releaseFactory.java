/*
 * Narrows the whole ClientStyle down to its TicketDetailStyle: get() resolves a ClientStyle from
 * its provider and passes it to ClientBuilder.Module.ticketDetailStyle$app_release, which returns
 * the detail style.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.style.ClientStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_TicketDetailStyle$app_releaseFactory
    implements Factory<ClientStyle.TicketDetailStyle> {
  private final Provider<ClientStyle> clientStyleProvider;

  public ClientBuilder_Module_TicketDetailStyle$app_releaseFactory(
      Provider<ClientStyle> clientStyleProvider) {
    this.clientStyleProvider = clientStyleProvider;
  }

  @Override
  public ClientStyle.TicketDetailStyle get() {
    return ticketDetailStyle$app_release(clientStyleProvider.get());
  }

  public static ClientBuilder_Module_TicketDetailStyle$app_releaseFactory create(
      Provider<ClientStyle> clientStyleProvider) {
    return new ClientBuilder_Module_TicketDetailStyle$app_releaseFactory(clientStyleProvider);
  }

  /**
   * The module method must return a non-null style for any ClientStyle it receives; a null is
   * turned into NullPointerException here rather than passed to injected code.
   */
  public static ClientStyle.TicketDetailStyle ticketDetailStyle$app_release(ClientStyle clientStyle) {
    return Preconditions.checkNotNull(
        ClientBuilder.Module.ticketDetailStyle$app_release(clientStyle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
