/*
 * Supplies a SetupFlowInteractor.Listener produced by the static RootBuilder.Module method from a
 * RootInteractor. get() pulls the interactor from its provider and forwards it to the static
 * helper, which null-checks the listener.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.ribs.setup_flow.SetupFlowInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_SetupFlowListener$app_releaseFactory implements Factory<SetupFlowInteractor.Listener> {
  /**
   * Resolved per get() call, not at construction, so building the factory creates no interactor.
   */
  private final Provider<RootInteractor> interactorProvider;

  public RootBuilder_Module_SetupFlowListener$app_releaseFactory(
      Provider<RootInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SetupFlowInteractor.Listener get() {
    return setupFlowListener$app_release(interactorProvider.get());
  }

  public static RootBuilder_Module_SetupFlowListener$app_releaseFactory create(
      Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_SetupFlowListener$app_releaseFactory(interactorProvider);
  }

  public static SetupFlowInteractor.Listener setupFlowListener$app_release(RootInteractor interactor) {
    // A null listener from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        RootBuilder.Module.setupFlowListener$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
