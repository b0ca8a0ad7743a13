/*
 * Adapts an UsherInteractor into a SystemInfoInteractor.Listener: get() takes the interactor from
 * its provider and passes it with the stored module companion to systemInfoListener$app_release. A
 * null listener from the companion ends in a NullPointerException with a fixed message.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.ribs.usher.system_info.SystemInfoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_SystemInfoListener$app_releaseFactory implements Factory<SystemInfoInteractor.Listener> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<UsherInteractor> interactorProvider;

  public UsherBuilder_Module_Companion_SystemInfoListener$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<UsherInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SystemInfoInteractor.Listener get() {
    // The interactor is looked up at call time rather than at construction, so the factory can be
    // built before any interactor exists.
    return systemInfoListener$app_release(module, interactorProvider.get());
  }

  public static UsherBuilder_Module_Companion_SystemInfoListener$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<UsherInteractor> interactorProvider) {
    return new UsherBuilder_Module_Companion_SystemInfoListener$app_releaseFactory(
        module, interactorProvider);
  }

  public static SystemInfoInteractor.Listener systemInfoListener$app_release(
      UsherBuilder.Module.Companion instance, UsherInteractor interactor) {
    // The same null check applies whether this helper is reached through get() or called directly
    // with an interactor.
    return Preconditions.checkNotNull(
        instance.systemInfoListener$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
