/*
 * Provides the SystemInfoInteractor.Listener by giving the UsherInteractor from interactorProvider
 * to UsherBuilder.Module.systemInfoListener$app_release. The listener thus comes from whichever
 * interactor the provider yields, and a null listener throws a NullPointerException.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.ribs.usher.system_info.SystemInfoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_SystemInfoListener$app_releaseFactory implements Factory<SystemInfoInteractor.Listener> {
  private final Provider<UsherInteractor> interactorProvider;

  public UsherBuilder_Module_SystemInfoListener$app_releaseFactory(
      Provider<UsherInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SystemInfoInteractor.Listener get() {
    // The interactor is fetched per call. If its provider returns a new interactor each time, each
    // listener is built from a different one.
    return systemInfoListener$app_release(interactorProvider.get());
  }

  public static UsherBuilder_Module_SystemInfoListener$app_releaseFactory create(
      Provider<UsherInteractor> interactorProvider) {
    return new UsherBuilder_Module_SystemInfoListener$app_releaseFactory(interactorProvider);
  }

  public static SystemInfoInteractor.Listener systemInfoListener$app_release(
      UsherInteractor interactor) {
    // This static variant applies the same null check for callers that already hold an
    // UsherInteractor.
    return Preconditions.checkNotNull(UsherBuilder.Module.systemInfoListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
