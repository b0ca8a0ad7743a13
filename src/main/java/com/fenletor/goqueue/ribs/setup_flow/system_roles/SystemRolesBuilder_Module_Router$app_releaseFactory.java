/*
 * Plays the same role as the companion variant but calls the static
 * SystemRolesBuilder.Module.router$app_release, so it holds no module instance.
 * DaggerSystemRolesBuilder_Component uses this factory wrapped in DoubleCheck. That wrapper is why
 * the component hands out a single router, even though get itself calls the module method every
 * time.
 */
package com.fenletor.goqueue.ribs.setup_flow.system_roles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemRolesBuilder_Module_Router$app_releaseFactory implements Factory<SystemRolesRouter> {
  private final Provider<SystemRolesBuilder.Component> componentProvider;

  private final Provider<SystemRolesView> viewProvider;

  private final Provider<SystemRolesInteractor> interactorProvider;

  public SystemRolesBuilder_Module_Router$app_releaseFactory(
      Provider<SystemRolesBuilder.Component> componentProvider,
      Provider<SystemRolesView> viewProvider,
      Provider<SystemRolesInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SystemRolesRouter get() {
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SystemRolesBuilder_Module_Router$app_releaseFactory create(
      Provider<SystemRolesBuilder.Component> componentProvider,
      Provider<SystemRolesView> viewProvider,
      Provider<SystemRolesInteractor> interactorProvider) {
    return new SystemRolesBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SystemRolesRouter router$app_release(SystemRolesBuilder.Component component,
      SystemRolesView view, SystemRolesInteractor interactor) {
    // A null from the module method throws a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(SystemRolesBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
