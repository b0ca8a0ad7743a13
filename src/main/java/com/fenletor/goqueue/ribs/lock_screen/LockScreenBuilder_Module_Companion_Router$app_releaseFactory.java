/*
 * Supplies a lock screen router by calling the router method on a module companion object with a
 * component, view and interactor. get() pulls one value from each of the three providers at call
 * time and hands them to the static router$app_release, which can also be called directly with
 * ready objects. A null router from the companion throws a NullPointerException instead of being
 * returned.
 */
package com.fenletor.goqueue.ribs.lock_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockScreenBuilder_Module_Companion_Router$app_releaseFactory implements Factory<LockScreenRouter> {
  /**
   * The companion instance whose router method does the building. It is held as an object rather
   * than a provider, so the same one serves every get().
   */
  private final LockScreenBuilder.Module.Companion module;

  private final Provider<LockScreenBuilder.Component> componentProvider;

  private final Provider<LockScreenView> viewProvider;

  private final Provider<LockScreenInteractor> interactorProvider;

  public LockScreenBuilder_Module_Companion_Router$app_releaseFactory(
      LockScreenBuilder.Module.Companion module, Provider<LockScreenBuilder.Component> componentProvider,
      Provider<LockScreenView> viewProvider, Provider<LockScreenInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LockScreenRouter get() {
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static LockScreenBuilder_Module_Companion_Router$app_releaseFactory create(
      LockScreenBuilder.Module.Companion module,
      Provider<LockScreenBuilder.Component> componentProvider,
      Provider<LockScreenView> viewProvider,
      Provider<LockScreenInteractor> interactorProvider) {
    return new LockScreenBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static LockScreenRouter router$app_release(LockScreenBuilder.Module.Companion instance,
      LockScreenBuilder.Component component, LockScreenView view, LockScreenInteractor interactor) {
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
