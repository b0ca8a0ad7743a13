/*
 * Builds the BookingRouter from the booking component, BookingView, BookingInteractor and
 * UsherView via the static router method on BookingBuilder.Module. It keeps four providers and no
 * module instance, resolving all four on each get() before delegating. The static helper throws a
 * NullPointerException if the module returns null.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.ribs.usher.UsherView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingBuilder_Module_Router$app_releaseFactory implements Factory<BookingRouter> {
  /**
   * The booking component is injected into the router it helps build, so this provider must
   * resolve before the router exists.
   */
  private final Provider<BookingBuilder.Component> componentProvider;

  private final Provider<BookingView> viewProvider;

  private final Provider<BookingInteractor> interactorProvider;

  private final Provider<UsherView> usherViewProvider;

  public BookingBuilder_Module_Router$app_releaseFactory(
      Provider<BookingBuilder.Component> componentProvider, Provider<BookingView> viewProvider,
      Provider<BookingInteractor> interactorProvider, Provider<UsherView> usherViewProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.usherViewProvider = usherViewProvider;
  }

  @Override
  public BookingRouter get() {
    // Providers run in argument order on every call; a failure in any one of them stops the router
    // from being built.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get(), usherViewProvider.get());
  }

  public static BookingBuilder_Module_Router$app_releaseFactory create(
      Provider<BookingBuilder.Component> componentProvider, Provider<BookingView> viewProvider,
      Provider<BookingInteractor> interactorProvider, Provider<UsherView> usherViewProvider) {
    return new BookingBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider, usherViewProvider);
  }

  public static BookingRouter router$app_release(BookingBuilder.Component component,
      BookingView view, BookingInteractor interactor, UsherView usherView) {
    // Only the router result is null-checked; the four inputs are forwarded as received.
    return Preconditions.checkNotNull(BookingBuilder.Module.router$app_release(component, view, interactor, usherView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
