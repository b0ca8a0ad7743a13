/*
 * Provides the SetupFlowInteractor.Listener by getting the RootInteractor from its provider and
 * handing it to the module companion, which returns the listener; the result is null-checked
 * before injection.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.ribs.root.RootBuilder.Module;
import com.fenletor.goqueue.ribs.setup_flow.SetupFlowInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_SetupFlowListener$app_releaseFactory implements Factory<SetupFlowInteractor.Listener> {
  private final Module.Companion module;

  /**
   * Resolved in get() rather than in the constructor, so the interactor is fetched only when a
   * listener is requested.
   */
  private final Provider<RootInteractor> interactorProvider;

  public RootBuilder_Module_Companion_SetupFlowListener$app_releaseFactory(Module.Companion module,
      Provider<RootInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SetupFlowInteractor.Listener get() {
    return setupFlowListener$app_release(module, interactorProvider.get());
  }

  public static RootBuilder_Module_Companion_SetupFlowListener$app_releaseFactory create(
      Module.Companion module, Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_Companion_SetupFlowListener$app_releaseFactory(module, interactorProvider);
  }

  public static SetupFlowInteractor.Listener setupFlowListener$app_release(Module.Companion instance,
      RootInteractor interactor) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.setupFlowListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
