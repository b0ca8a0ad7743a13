/*
 * Plays the same role as the companion variant but calls the static
 * HistoryBuilder.Module.router$app_release, so it holds no module instance; the history component
 * wraps this factory in DoubleCheck to get its single router.
 */
package com.fenletor.goqueue.ribs.usher.queue.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryBuilder_Module_Router$app_releaseFactory implements Factory<HistoryRouter> {
  private final Provider<HistoryBuilder.Component> componentProvider;

  private final Provider<HistoryView> viewProvider;

  private final Provider<HistoryInteractor> interactorProvider;

  public HistoryBuilder_Module_Router$app_releaseFactory(
      Provider<HistoryBuilder.Component> componentProvider,
      Provider<HistoryView> viewProvider,
      Provider<HistoryInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HistoryRouter get() {
    // Providers are read in the order component, view, interactor on each call, and no result is
    // kept here.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static HistoryBuilder_Module_Router$app_releaseFactory create(
      Provider<HistoryBuilder.Component> componentProvider,
      Provider<HistoryView> viewProvider,
      Provider<HistoryInteractor> interactorProvider) {
    return new HistoryBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static HistoryRouter router$app_release(HistoryBuilder.Component component, HistoryView view,
      HistoryInteractor interactor) {
    // Turns a null router into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(HistoryBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
