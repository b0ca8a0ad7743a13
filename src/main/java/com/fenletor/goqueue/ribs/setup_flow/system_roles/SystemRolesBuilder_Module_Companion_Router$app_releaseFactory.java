/*
 * Makes a SystemRolesRouter by calling router$app_release on a SystemRolesBuilder.Module.Companion
 * instance, passing the component, view and interactor it pulls from its providers. get reads the
 * providers and makes the call on each invocation, so without a caching wrapper every call yields
 * whatever the companion method returns afresh. create and the constructor only store their
 * arguments. The static method is the shared entry point, and it also enforces a non-null result.
 */
package com.fenletor.goqueue.ribs.setup_flow.system_roles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemRolesBuilder_Module_Companion_Router$app_releaseFactory implements Factory<SystemRolesRouter> {
  private final SystemRolesBuilder.Module.Companion module;

  private final Provider<SystemRolesBuilder.Component> componentProvider;

  private final Provider<SystemRolesView> viewProvider;

  private final Provider<SystemRolesInteractor> interactorProvider;

  public SystemRolesBuilder_Module_Companion_Router$app_releaseFactory(
      SystemRolesBuilder.Module.Companion module,
      Provider<SystemRolesBuilder.Component> componentProvider,
      Provider<SystemRolesView> viewProvider,
      Provider<SystemRolesInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SystemRolesRouter get() {
    // Providers are read in parameter order: component, then view, then interactor.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SystemRolesBuilder_Module_Companion_Router$app_releaseFactory create(
      SystemRolesBuilder.Module.Companion module,
      Provider<SystemRolesBuilder.Component> componentProvider,
      Provider<SystemRolesView> viewProvider,
      Provider<SystemRolesInteractor> interactorProvider) {
    return new SystemRolesBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static SystemRolesRouter router$app_release(SystemRolesBuilder.Module.Companion instance,
      SystemRolesBuilder.Component component, SystemRolesView view,
      SystemRolesInteractor interactor) {
    // A null from the companion method becomes a NullPointerException carrying this message, so
    // callers never receive a null router.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
