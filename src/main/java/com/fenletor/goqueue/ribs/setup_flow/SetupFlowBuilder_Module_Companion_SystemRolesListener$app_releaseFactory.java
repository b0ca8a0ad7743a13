/*
 * Creates a SystemRolesInteractor.Listener by calling systemRolesListener$app_release on a stored
 * SetupFlowBuilder.Module.Companion. It passes the SetupFlowInteractor that its provider returns
 * on each get().
 */
package com.fenletor.goqueue.ribs.setup_flow;

import com.fenletor.goqueue.ribs.setup_flow.system_roles.SystemRolesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupFlowBuilder_Module_Companion_SystemRolesListener$app_releaseFactory implements Factory<SystemRolesInteractor.Listener> {
  /**
   * Stored as a plain reference; a null companion would fail only when get() calls through it.
   */
  private final SetupFlowBuilder.Module.Companion module;

  private final Provider<SetupFlowInteractor> interactorProvider;

  public SetupFlowBuilder_Module_Companion_SystemRolesListener$app_releaseFactory(
      SetupFlowBuilder.Module.Companion module,
      Provider<SetupFlowInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SystemRolesInteractor.Listener get() {
    // Nothing is cached here; each call asks the companion again, using the interactor the
    // provider returns at that moment.
    return systemRolesListener$app_release(module, interactorProvider.get());
  }

  public static SetupFlowBuilder_Module_Companion_SystemRolesListener$app_releaseFactory create(
      SetupFlowBuilder.Module.Companion module,
      Provider<SetupFlowInteractor> interactorProvider) {
    return new SetupFlowBuilder_Module_Companion_SystemRolesListener$app_releaseFactory(module, interactorProvider);
  }

  public static SystemRolesInteractor.Listener systemRolesListener$app_release(
      SetupFlowBuilder.Module.Companion instance, SetupFlowInteractor interactor) {
    // If the companion returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.systemRolesListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
