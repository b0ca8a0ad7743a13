/*
 * Supplies the ClientStyle.TicketDetailStyle part of the client styling. get() takes a whole
 * ClientStyle from its provider and lets the companion module's ticketDetailStyle$app_release pick
 * out or derive the detail style from it.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.style.ClientStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_TicketDetailStyle$app_releaseFactory implements Factory<ClientStyle.TicketDetailStyle> {
  private final ClientBuilder.Module.Companion module;

  private final Provider<ClientStyle> clientStyleProvider;

  public ClientBuilder_Module_Companion_TicketDetailStyle$app_releaseFactory(
      ClientBuilder.Module.Companion module, Provider<ClientStyle> clientStyleProvider) {
    this.module = module;
    this.clientStyleProvider = clientStyleProvider;
  }

  @Override
  public ClientStyle.TicketDetailStyle get() {
    // The ClientStyle is fetched fresh on each call, so each get() reflects whatever that provider
    // currently returns.
    return ticketDetailStyle$app_release(module, clientStyleProvider.get());
  }

  public static ClientBuilder_Module_Companion_TicketDetailStyle$app_releaseFactory create(
      ClientBuilder.Module.Companion module, Provider<ClientStyle> clientStyleProvider) {
    return new ClientBuilder_Module_Companion_TicketDetailStyle$app_releaseFactory(module, clientStyleProvider);
  }

  public static ClientStyle.TicketDetailStyle ticketDetailStyle$app_release(
      ClientBuilder.Module.Companion instance, ClientStyle clientStyle) {
    // Only the returned style reference is checked. A null from the module raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ticketDetailStyle$app_release(clientStyle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
