/*
 * Produces a SystemInfoRouter by passing the component, view and interactor from its providers to
 * the static Module.router$app_release. DaggerSystemInfoBuilder_Component wraps this factory in
 * DoubleCheck, which turns its per-call creation into a single shared router.
 */
package com.fenletor.goqueue.ribs.usher.system_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemInfoBuilder_Module_Router$app_releaseFactory implements Factory<SystemInfoRouter> {
  private final Provider<SystemInfoBuilder.Component> componentProvider;

  private final Provider<SystemInfoView> viewProvider;

  private final Provider<SystemInfoInteractor> interactorProvider;

  public SystemInfoBuilder_Module_Router$app_releaseFactory(
      Provider<SystemInfoBuilder.Component> componentProvider,
      Provider<SystemInfoView> viewProvider,
      Provider<SystemInfoInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SystemInfoRouter get() {
    // Reads all three providers on every call, and nothing is stored here.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SystemInfoBuilder_Module_Router$app_releaseFactory create(
      Provider<SystemInfoBuilder.Component> componentProvider,
      Provider<SystemInfoView> viewProvider,
      Provider<SystemInfoInteractor> interactorProvider) {
    return new SystemInfoBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SystemInfoRouter router$app_release(SystemInfoBuilder.Component component, SystemInfoView view,
      SystemInfoInteractor interactor) {
    // A null from the module method fails here with the quoted message rather than reaching
    // callers.
    return Preconditions.checkNotNull(SystemInfoBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
