/*
 * Supplies a HistoryRouter by calling router$app_release on a HistoryBuilder.Module.Companion
 * instance with a component, view and interactor drawn from three providers. It works as a
 * provider object through get, or can be called statically with ready values.
 */
package com.fenletor.goqueue.ribs.usher.queue.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryBuilder_Module_Companion_Router$app_releaseFactory implements Factory<HistoryRouter> {
  // Receiver for the router call; it is held as given and passed to the static method on every
  // get.
  private final HistoryBuilder.Module.Companion module;

  private final Provider<HistoryBuilder.Component> componentProvider;

  private final Provider<HistoryView> viewProvider;

  private final Provider<HistoryInteractor> interactorProvider;

  public HistoryBuilder_Module_Companion_Router$app_releaseFactory(HistoryBuilder.Module.Companion module,
      Provider<HistoryBuilder.Component> componentProvider,
      Provider<HistoryView> viewProvider,
      Provider<HistoryInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HistoryRouter get() {
    // Nothing is cached here: each call reads all three providers and asks the companion again.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static HistoryBuilder_Module_Companion_Router$app_releaseFactory create(
      HistoryBuilder.Module.Companion module,
      Provider<HistoryBuilder.Component> componentProvider,
      Provider<HistoryView> viewProvider,
      Provider<HistoryInteractor> interactorProvider) {
    return new HistoryBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static HistoryRouter router$app_release(HistoryBuilder.Module.Companion instance,
      HistoryBuilder.Component component, HistoryView view, HistoryInteractor interactor) {
    // A null router from the companion throws NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
