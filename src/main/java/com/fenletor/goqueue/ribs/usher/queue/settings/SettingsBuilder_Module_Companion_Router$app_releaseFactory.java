/*
 * Supplies a SettingsRouter by passing the component, view and interactor from three providers to
 * the router method of a module companion instance, and rejects a null result. The factory keeps
 * no result, so each get builds a new router unless the caller wraps it in a caching provider such
 * as DoubleCheck.
 */
package com.fenletor.goqueue.ribs.usher.queue.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsBuilder_Module_Companion_Router$app_releaseFactory implements Factory<SettingsRouter> {
  private final SettingsBuilder.Module.Companion module;

  private final Provider<SettingsBuilder.Component> componentProvider;

  private final Provider<SettingsView> viewProvider;

  private final Provider<SettingsInteractor> interactorProvider;

  public SettingsBuilder_Module_Companion_Router$app_releaseFactory(
      SettingsBuilder.Module.Companion module, Provider<SettingsBuilder.Component> componentProvider,
      Provider<SettingsView> viewProvider, Provider<SettingsInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SettingsRouter get() {
    // All three providers are read on every call, in the order component, view, interactor.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SettingsBuilder_Module_Companion_Router$app_releaseFactory create(
      SettingsBuilder.Module.Companion module,
      Provider<SettingsBuilder.Component> componentProvider, Provider<SettingsView> viewProvider,
      Provider<SettingsInteractor> interactorProvider) {
    return new SettingsBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  // Static form usable without a factory instance; a null return from the companion method throws
  // NullPointerException carrying the message.
  public static SettingsRouter router$app_release(SettingsBuilder.Module.Companion instance,
      SettingsBuilder.Component component, SettingsView view, SettingsInteractor interactor) {
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
