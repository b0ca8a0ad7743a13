/*
 * Adapts an UsherInteractor into a LockScreenInteractor.Listener by calling the static
 * UsherBuilder.Module.lockScreenListener$app_release with the interactor from its provider, and
 * rejects a null listener with a NullPointerException.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.ribs.lock_screen.LockScreenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_LockScreenListener$app_releaseFactory implements Factory<LockScreenInteractor.Listener> {
  /**
   * Only the interactor provider is kept, and no module instance is needed because the module
   * method is called through the class.
   */
  private final Provider<UsherInteractor> interactorProvider;

  public UsherBuilder_Module_LockScreenListener$app_releaseFactory(
      Provider<UsherInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LockScreenInteractor.Listener get() {
    // The interactor is resolved at call time, so this factory can exist before the interactor
    // does.
    return lockScreenListener$app_release(interactorProvider.get());
  }

  public static UsherBuilder_Module_LockScreenListener$app_releaseFactory create(
      Provider<UsherInteractor> interactorProvider) {
    return new UsherBuilder_Module_LockScreenListener$app_releaseFactory(interactorProvider);
  }

  public static LockScreenInteractor.Listener lockScreenListener$app_release(
      UsherInteractor interactor) {
    return Preconditions.checkNotNull(
        UsherBuilder.Module.lockScreenListener$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
