/*
 * Produces a SystemInfoRouter by taking the component, view and interactor from its providers and
 * passing them to router$app_release on a Module companion instance. Nothing is cached here, so
 * each get asks the module again, and the result is null-checked before it is returned.
 */
package com.fenletor.goqueue.ribs.usher.system_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemInfoBuilder_Module_Companion_Router$app_releaseFactory implements Factory<SystemInfoRouter> {
  private final SystemInfoBuilder.Module.Companion module;

  private final Provider<SystemInfoBuilder.Component> componentProvider;

  private final Provider<SystemInfoView> viewProvider;

  private final Provider<SystemInfoInteractor> interactorProvider;

  public SystemInfoBuilder_Module_Companion_Router$app_releaseFactory(SystemInfoBuilder.Module.Companion module,
      Provider<SystemInfoBuilder.Component> componentProvider,
      Provider<SystemInfoView> viewProvider,
      Provider<SystemInfoInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SystemInfoRouter get() {
    // Resolves the component, then the view, then the interactor on every call, so each get sees
    // the providers' current values.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SystemInfoBuilder_Module_Companion_Router$app_releaseFactory create(
      SystemInfoBuilder.Module.Companion module,
      Provider<SystemInfoBuilder.Component> componentProvider,
      Provider<SystemInfoView> viewProvider,
      Provider<SystemInfoInteractor> interactorProvider) {
    return new SystemInfoBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static SystemInfoRouter router$app_release(SystemInfoBuilder.Module.Companion instance,
      SystemInfoBuilder.Component component, SystemInfoView view, SystemInfoInteractor interactor) {
    // If the module method returns null, this throws with the quoted message instead of handing
    // null to callers.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
