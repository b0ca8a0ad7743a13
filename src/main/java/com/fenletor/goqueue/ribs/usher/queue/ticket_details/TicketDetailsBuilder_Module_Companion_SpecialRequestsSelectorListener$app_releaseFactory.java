/*
 * Dagger factory that produces a SpecialRequestsSelectorInteractor.Listener by calling the method
 * on a held Module.Companion instance with the interactor from its provider and rejecting a null
 * result. It mirrors the category selector factory, differing only in listener type.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details;

import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TicketDetailsBuilder_Module_Companion_SpecialRequestsSelectorListener$app_releaseFactory
    implements Factory<SpecialRequestsSelectorInteractor.Listener> {
  private final TicketDetailsBuilder.Module.Companion module;

  private final Provider<TicketDetailsInteractor> interactorProvider;

  public TicketDetailsBuilder_Module_Companion_SpecialRequestsSelectorListener$app_releaseFactory(
      TicketDetailsBuilder.Module.Companion module,
      Provider<TicketDetailsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SpecialRequestsSelectorInteractor.Listener get() {
    // Each get fetches the interactor and calls the companion method again; nothing is cached
    // here.
    return specialRequestsSelectorListener$app_release(module, interactorProvider.get());
  }

  public static TicketDetailsBuilder_Module_Companion_SpecialRequestsSelectorListener$app_releaseFactory create(
      TicketDetailsBuilder.Module.Companion module,
      Provider<TicketDetailsInteractor> interactorProvider) {
    return new TicketDetailsBuilder_Module_Companion_SpecialRequestsSelectorListener$app_releaseFactory(
        module, interactorProvider);
  }

  // Can be called directly with an interactor already in hand, skipping the provider.
  public static SpecialRequestsSelectorInteractor.Listener specialRequestsSelectorListener$app_release(
      TicketDetailsBuilder.Module.Companion instance, TicketDetailsInteractor interactor) {
    // Null from the companion method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.specialRequestsSelectorListener$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
