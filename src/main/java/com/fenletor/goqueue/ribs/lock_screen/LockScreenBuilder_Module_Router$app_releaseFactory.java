/*
 * Supplies a lock screen router through the module's static router method, so no module instance
 * is needed. get() reads the component, view and interactor providers afresh on each call and
 * passes them to router$app_release. The lock screen component wraps this factory in DoubleCheck,
 * so there its get() normally runs once.
 */
package com.fenletor.goqueue.ribs.lock_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockScreenBuilder_Module_Router$app_releaseFactory implements Factory<LockScreenRouter> {
  private final Provider<LockScreenBuilder.Component> componentProvider;

  private final Provider<LockScreenView> viewProvider;

  private final Provider<LockScreenInteractor> interactorProvider;

  public LockScreenBuilder_Module_Router$app_releaseFactory(
      Provider<LockScreenBuilder.Component> componentProvider, Provider<LockScreenView> viewProvider,
      Provider<LockScreenInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LockScreenRouter get() {
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static LockScreenBuilder_Module_Router$app_releaseFactory create(
      Provider<LockScreenBuilder.Component> componentProvider,
      Provider<LockScreenView> viewProvider,
      Provider<LockScreenInteractor> interactorProvider) {
    return new LockScreenBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Can be called without a factory. A null result from the module method throws a
   * NullPointerException with the message below instead of reaching the caller.
   */
  public static LockScreenRouter router$app_release(LockScreenBuilder.Component component,
      LockScreenView view, LockScreenInteractor interactor) {
    return Preconditions.checkNotNull(LockScreenBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
