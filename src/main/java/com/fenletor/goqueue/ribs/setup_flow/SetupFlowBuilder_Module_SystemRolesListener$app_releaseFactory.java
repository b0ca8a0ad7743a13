/*
 * Supplies the SystemRolesInteractor.Listener from
 * SetupFlowBuilder.Module.systemRolesListener$app_release, using the SetupFlowInteractor its
 * provider returns. DaggerSetupFlowBuilder_Component caches the result with DoubleCheck, so that
 * component exposes one listener.
 */
package com.fenletor.goqueue.ribs.setup_flow;

import com.fenletor.goqueue.ribs.setup_flow.system_roles.SystemRolesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupFlowBuilder_Module_SystemRolesListener$app_releaseFactory implements Factory<SystemRolesInteractor.Listener> {
  private final Provider<SetupFlowInteractor> interactorProvider;

  public SetupFlowBuilder_Module_SystemRolesListener$app_releaseFactory(
      Provider<SetupFlowInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SystemRolesInteractor.Listener get() {
    // Each get() asks the provider again; only the caching wrapper keeps the listener single.
    return systemRolesListener$app_release(interactorProvider.get());
  }

  public static SetupFlowBuilder_Module_SystemRolesListener$app_releaseFactory create(
      Provider<SetupFlowInteractor> interactorProvider) {
    return new SetupFlowBuilder_Module_SystemRolesListener$app_releaseFactory(interactorProvider);
  }

  public static SystemRolesInteractor.Listener systemRolesListener$app_release(
      SetupFlowInteractor interactor) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(SetupFlowBuilder.Module.systemRolesListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
