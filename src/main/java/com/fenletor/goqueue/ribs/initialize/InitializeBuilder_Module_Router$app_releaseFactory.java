/*
 * Produces an InitializeRouter by calling the module's static router method with the component,
 * view and interactor read from three providers on every get. The static helper lets a caller pass
 * those values directly and turns a null result into a NullPointerException with a message.
 */
package com.fenletor.goqueue.ribs.initialize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitializeBuilder_Module_Router$app_releaseFactory implements Factory<InitializeRouter> {
  private final Provider<InitializeBuilder.Component> componentProvider;

  private final Provider<InitializeView> viewProvider;

  private final Provider<InitializeInteractor> interactorProvider;

  public InitializeBuilder_Module_Router$app_releaseFactory(
      Provider<InitializeBuilder.Component> componentProvider,
      Provider<InitializeView> viewProvider, Provider<InitializeInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InitializeRouter get() {
    // Each get reads all three providers and builds a new router; the component above wraps this
    // factory in DoubleCheck, so there it runs only once.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static InitializeBuilder_Module_Router$app_releaseFactory create(
      Provider<InitializeBuilder.Component> componentProvider,
      Provider<InitializeView> viewProvider, Provider<InitializeInteractor> interactorProvider) {
    return new InitializeBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static InitializeRouter router$app_release(InitializeBuilder.Component component, InitializeView view,
      InitializeInteractor interactor) {
    return Preconditions.checkNotNull(InitializeBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
