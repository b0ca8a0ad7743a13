/*
 * Dagger factory that produces a SpecialRequestsSelectorInteractor.Listener by passing the
 * interactor from its provider to the static module method and rejecting a null result. The
 * component wraps it in DoubleCheck, so only the first request per component reaches the module.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details;

import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the static 'specialRequestsSelectorListener$app_release' provider method of
 * TicketDetailsBuilder.Module.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TicketDetailsBuilder_Module_SpecialRequestsSelectorListener$app_releaseFactory
    implements Factory<SpecialRequestsSelectorInteractor.Listener> { 
  private final Provider<TicketDetailsInteractor> interactorProvider;

  public TicketDetailsBuilder_Module_SpecialRequestsSelectorListener$app_releaseFactory(
      Provider<TicketDetailsInteractor> interactorProvider) { 
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SpecialRequestsSelectorInteractor.Listener get() { 
    // Fetches the interactor on every call; no result is stored here.
    return specialRequestsSelectorListener$app_release(interactorProvider.get());
  }

  public static TicketDetailsBuilder_Module_SpecialRequestsSelectorListener$app_releaseFactory create(
      Provider<TicketDetailsInteractor> interactorProvider) {
    return new TicketDetailsBuilder_Module_SpecialRequestsSelectorListener$app_releaseFactory(interactorProvider);
  }

  // Static entry usable with an interactor already in hand; get also ends here.
  public static SpecialRequestsSelectorInteractor.Listener specialRequestsSelectorListener$app_release(
      TicketDetailsInteractor interactor) {
    // A null listener throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        TicketDetailsBuilder.Module.specialRequestsSelectorListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
