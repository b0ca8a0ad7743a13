/*
 * Provides the FiltersSelectorInteractor.Listener by calling the static filtersSelectorListener
 * method on BookingBuilder.Module with the BookingInteractor. It needs no module instance, so it
 * holds only the interactor provider, which each get() resolves anew.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.ribs.usher.booking.filters_selector.FiltersSelectorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingBuilder_Module_FiltersSelectorListener$app_releaseFactory implements Factory<FiltersSelectorInteractor.Listener> {
  private final Provider<BookingInteractor> interactorProvider;

  public BookingBuilder_Module_FiltersSelectorListener$app_releaseFactory(
      Provider<BookingInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FiltersSelectorInteractor.Listener get() {
    // The interactor is fetched at this point, not at construction, so the provider may still be
    // unresolved when create() runs.
    return filtersSelectorListener$app_release(interactorProvider.get());
  }

  public static BookingBuilder_Module_FiltersSelectorListener$app_releaseFactory create(
      Provider<BookingInteractor> interactorProvider) {
    return new BookingBuilder_Module_FiltersSelectorListener$app_releaseFactory(interactorProvider);
  }

  public static FiltersSelectorInteractor.Listener filtersSelectorListener$app_release(
      BookingInteractor interactor) {
    // Null from the module method ends in a NullPointerException with this message instead of an
    // injected null listener.
    return Preconditions.checkNotNull(BookingBuilder.Module.filtersSelectorListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
