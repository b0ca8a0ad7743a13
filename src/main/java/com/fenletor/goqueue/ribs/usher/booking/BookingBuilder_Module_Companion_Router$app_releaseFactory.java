/*
 * Builds the BookingRouter by handing the booking component, BookingView, BookingInteractor and
 * UsherView to the router method of a stored BookingBuilder.Module.Companion instance. Each get()
 * resolves the four providers, then the static helper calls the companion. The helper throws a
 * NullPointerException if the companion returns null. create() and the static router$app_release
 * expose the same wiring with or without a factory object.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.ribs.usher.UsherView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingBuilder_Module_Companion_Router$app_releaseFactory implements Factory<BookingRouter> {
  private final BookingBuilder.Module.Companion module;

  /**
   * Supplies the booking component itself, which the companion receives alongside the view,
   * interactor and parent UsherView.
   */
  private final Provider<BookingBuilder.Component> componentProvider;

  private final Provider<BookingView> viewProvider;

  private final Provider<BookingInteractor> interactorProvider;

  private final Provider<UsherView> usherViewProvider;

  public BookingBuilder_Module_Companion_Router$app_releaseFactory(
      BookingBuilder.Module.Companion module, Provider<BookingBuilder.Component> componentProvider,
      Provider<BookingView> viewProvider, Provider<BookingInteractor> interactorProvider,
      Provider<UsherView> usherViewProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.usherViewProvider = usherViewProvider;
  }

  @Override
  public BookingRouter get() {
    // All four providers are called on every get(), left to right in argument order; if one
    // throws, the companion is never reached.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get(), usherViewProvider.get());
  }

  public static BookingBuilder_Module_Companion_Router$app_releaseFactory create(
      BookingBuilder.Module.Companion module,
      Provider<BookingBuilder.Component> componentProvider, Provider<BookingView> viewProvider,
      Provider<BookingInteractor> interactorProvider, Provider<UsherView> usherViewProvider) {
    return new BookingBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider, usherViewProvider);
  }

  public static BookingRouter router$app_release(BookingBuilder.Module.Companion instance,
      BookingBuilder.Component component, BookingView view, BookingInteractor interactor,
      UsherView usherView) {
    // Only the returned router is null-checked; the four arguments are passed through as the
    // providers gave them.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor, usherView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
