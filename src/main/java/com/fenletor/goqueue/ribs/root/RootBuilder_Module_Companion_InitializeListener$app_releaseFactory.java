/*
 * Provides the InitializeInteractor.Listener by fetching the RootInteractor from its provider and
 * handing it to the module companion, which returns the listener; the result is null-checked
 * before injection.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.ribs.initialize.InitializeInteractor;
import com.fenletor.goqueue.ribs.root.RootBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_InitializeListener$app_releaseFactory implements Factory<InitializeInteractor.Listener> {
  private final Module.Companion module;

  /**
   * Resolved inside get(), so the RootInteractor is obtained only when a listener is requested,
   * not when this factory is created.
   */
  private final Provider<RootInteractor> interactorProvider;

  public RootBuilder_Module_Companion_InitializeListener$app_releaseFactory(
      Module.Companion module, Provider<RootInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InitializeInteractor.Listener get() {
    return initializeListener$app_release(module, interactorProvider.get());
  }

  public static RootBuilder_Module_Companion_InitializeListener$app_releaseFactory create(
      Module.Companion module, Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_Companion_InitializeListener$app_releaseFactory(module, interactorProvider);
  }

  public static InitializeInteractor.Listener initializeListener$app_release(Module.Companion instance,
      RootInteractor interactor) {
    // checkNotNull raises NullPointerException with the given message if the module yields no
    // listener.
    return Preconditions.checkNotNull(instance.initializeListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
