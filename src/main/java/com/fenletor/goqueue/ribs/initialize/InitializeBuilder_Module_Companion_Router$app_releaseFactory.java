/*
 * Supplies an InitializeRouter by calling the module's companion object with the component, view
 * and interactor read from their providers on each get. The static helper does the same for
 * callers that already hold the values, and it throws if the companion returns null.
 */
package com.fenletor.goqueue.ribs.initialize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitializeBuilder_Module_Companion_Router$app_releaseFactory implements Factory<InitializeRouter> {
  /**
   * The companion is the receiver of router$app_release, so it must be passed in at creation;
   * unlike the static module factory, this call goes through an instance.
   */
  private final InitializeBuilder.Module.Companion module;

  private final Provider<InitializeBuilder.Component> componentProvider;

  private final Provider<InitializeView> viewProvider;

  private final Provider<InitializeInteractor> interactorProvider;

  public InitializeBuilder_Module_Companion_Router$app_releaseFactory(InitializeBuilder.Module.Companion module,
      Provider<InitializeBuilder.Component> componentProvider,
      Provider<InitializeView> viewProvider, Provider<InitializeInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InitializeRouter get() {
    // Nothing is cached here: each get calls the companion again, so any sharing must come from a
    // wrapper such as DoubleCheck.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static InitializeBuilder_Module_Companion_Router$app_releaseFactory create(
      InitializeBuilder.Module.Companion module,
      Provider<InitializeBuilder.Component> componentProvider,
      Provider<InitializeView> viewProvider, Provider<InitializeInteractor> interactorProvider) {
    return new InitializeBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static InitializeRouter router$app_release(InitializeBuilder.Module.Companion instance,
      InitializeBuilder.Component component, InitializeView view,
      InitializeInteractor interactor) {
    // A null from the companion becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
