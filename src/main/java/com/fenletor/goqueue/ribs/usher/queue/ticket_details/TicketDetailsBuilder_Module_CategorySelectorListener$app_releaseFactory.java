/*
 * Dagger factory that produces a CategorySelectorInteractor.Listener by passing the interactor
 * from its provider to the static module method and rejecting a null result. It holds no cache
 * itself; the component wraps it in DoubleCheck, so one listener is made per component.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details;

import com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector.CategorySelectorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the static 'categorySelectorListener$app_release' provider method of
 * TicketDetailsBuilder.Module.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TicketDetailsBuilder_Module_CategorySelectorListener$app_releaseFactory
    implements Factory<CategorySelectorInteractor.Listener> { 
  private final Provider<TicketDetailsInteractor> interactorProvider;

  public TicketDetailsBuilder_Module_CategorySelectorListener$app_releaseFactory(
      Provider<TicketDetailsInteractor> interactorProvider) { 
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CategorySelectorInteractor.Listener get() { 
    // Each get fetches the interactor anew and calls the module method again.
    return categorySelectorListener$app_release(interactorProvider.get());
  }

  public static TicketDetailsBuilder_Module_CategorySelectorListener$app_releaseFactory create(
      Provider<TicketDetailsInteractor> interactorProvider) {
    return new TicketDetailsBuilder_Module_CategorySelectorListener$app_releaseFactory(interactorProvider);
  }

  public static CategorySelectorInteractor.Listener categorySelectorListener$app_release(
      TicketDetailsInteractor interactor) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        TicketDetailsBuilder.Module.categorySelectorListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
