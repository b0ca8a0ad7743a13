/*
 * Provides a LockScreenInteractor.Listener by handing the UsherInteractor from its provider to
 * lockScreenListener$app_release on the stored Companion. The interactor comes through a Provider,
 * so it is fetched only when get runs, not when the factory is created. The returned listener is
 * checked for null and is otherwise passed on as the module built it.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.ribs.lock_screen.LockScreenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_LockScreenListener$app_releaseFactory implements Factory<LockScreenInteractor.Listener> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<UsherInteractor> interactorProvider;

  public UsherBuilder_Module_Companion_LockScreenListener$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<UsherInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LockScreenInteractor.Listener get() {
    return lockScreenListener$app_release(module, interactorProvider.get());
  }

  public static UsherBuilder_Module_Companion_LockScreenListener$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<UsherInteractor> interactorProvider) {
    return new UsherBuilder_Module_Companion_LockScreenListener$app_releaseFactory(module, interactorProvider);
  }

  public static LockScreenInteractor.Listener lockScreenListener$app_release(
      UsherBuilder.Module.Companion instance, UsherInteractor interactor) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.lockScreenListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
