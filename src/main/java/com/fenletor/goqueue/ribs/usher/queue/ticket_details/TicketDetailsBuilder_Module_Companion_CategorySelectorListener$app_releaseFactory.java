/*
 * Dagger factory that produces a CategorySelectorInteractor.Listener by calling the method on a
 * held Module.Companion instance with the interactor from its provider, rejecting a null result.
 * It differs from the static-module variant only in needing that companion instance at
 * construction.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details;

import com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector.CategorySelectorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TicketDetailsBuilder_Module_Companion_CategorySelectorListener$app_releaseFactory
    implements Factory<CategorySelectorInteractor.Listener> {
  // Receiver for the provider method; stored as given.
  private final TicketDetailsBuilder.Module.Companion module;

  private final Provider<TicketDetailsInteractor> interactorProvider;

  public TicketDetailsBuilder_Module_Companion_CategorySelectorListener$app_releaseFactory(
      TicketDetailsBuilder.Module.Companion module,
      Provider<TicketDetailsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CategorySelectorInteractor.Listener get() {
    // The interactor is fetched on every get and no result is kept, so caching is left to whoever
    // wraps this factory.
    return categorySelectorListener$app_release(module, interactorProvider.get());
  }

  public static TicketDetailsBuilder_Module_Companion_CategorySelectorListener$app_releaseFactory create(
      TicketDetailsBuilder.Module.Companion module,
      Provider<TicketDetailsInteractor> interactorProvider) {
    return new TicketDetailsBuilder_Module_Companion_CategorySelectorListener$app_releaseFactory(
        module, interactorProvider);
  }

  public static CategorySelectorInteractor.Listener categorySelectorListener$app_release(
      TicketDetailsBuilder.Module.Companion instance, TicketDetailsInteractor interactor) {
    // Throws NullPointerException with this message if the companion method returns null.
    return Preconditions.checkNotNull(
        instance.categorySelectorListener$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
