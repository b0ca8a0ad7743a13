/*
 * Supplies an InitializeInteractor.Listener from the static RootBuilder.Module method, given a
 * RootInteractor. get() resolves the interactor from its provider before the call, and the result
 * is null-checked.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.ribs.initialize.InitializeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_InitializeListener$app_releaseFactory implements Factory<InitializeInteractor.Listener> {
  /**
   * Queried only inside get(), so constructing this factory does not create the interactor.
   */
  private final Provider<RootInteractor> interactorProvider;

  public RootBuilder_Module_InitializeListener$app_releaseFactory(
      Provider<RootInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InitializeInteractor.Listener get() {
    return initializeListener$app_release(interactorProvider.get());
  }

  public static RootBuilder_Module_InitializeListener$app_releaseFactory create(
      Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_InitializeListener$app_releaseFactory(interactorProvider);
  }

  public static InitializeInteractor.Listener initializeListener$app_release(
      RootInteractor interactor) {
    // NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(
        RootBuilder.Module.initializeListener$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
