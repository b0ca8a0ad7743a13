/*
 * Supplies a SettingsRouter by calling the static router method on the module with a component,
 * view and interactor read from three providers. Unlike the companion variant it needs no module
 * instance; DaggerSettingsBuilder_Component wraps it in DoubleCheck so the router is built once.
 */
package com.fenletor.goqueue.ribs.usher.queue.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsBuilder_Module_Router$app_releaseFactory implements Factory<SettingsRouter> {
  private final Provider<SettingsBuilder.Component> componentProvider;

  private final Provider<SettingsView> viewProvider;

  private final Provider<SettingsInteractor> interactorProvider;

  public SettingsBuilder_Module_Router$app_releaseFactory(
      Provider<SettingsBuilder.Component> componentProvider,
      Provider<SettingsView> viewProvider, Provider<SettingsInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SettingsRouter get() {
    // Nothing is cached here: every get reads all three providers and builds a fresh router.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SettingsBuilder_Module_Router$app_releaseFactory create(
      Provider<SettingsBuilder.Component> componentProvider,
      Provider<SettingsView> viewProvider, Provider<SettingsInteractor> interactorProvider) {
    return new SettingsBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SettingsRouter router$app_release(SettingsBuilder.Component component,
      SettingsView view, SettingsInteractor interactor) {
    // A null router throws NullPointerException carrying the message instead of being handed on.
    return Preconditions.checkNotNull(SettingsBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
