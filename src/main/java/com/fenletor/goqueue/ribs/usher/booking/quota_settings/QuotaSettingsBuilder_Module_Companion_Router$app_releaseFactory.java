/*
 * Supplies a QuotaSettingsRouter by reading the component, view and interactor from their
 * providers and passing them to the module companion's router method. The static
 * router$app_release method performs the call and null check and can be used without a factory
 * instance. Each get repeats the three reads and the call, so any caching has to come from whoever
 * wraps this factory.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuotaSettingsBuilder_Module_Companion_Router$app_releaseFactory implements Factory<QuotaSettingsRouter> {
  private final QuotaSettingsBuilder.Module.Companion module;

  // Provides the component that is handed to the router along with the view and interactor.
  private final Provider<QuotaSettingsBuilder.Component> componentProvider;

  private final Provider<QuotaSettingsView> viewProvider;

  private final Provider<QuotaSettingsInteractor> interactorProvider;

  public QuotaSettingsBuilder_Module_Companion_Router$app_releaseFactory(
      QuotaSettingsBuilder.Module.Companion module,
      Provider<QuotaSettingsBuilder.Component> componentProvider,
      Provider<QuotaSettingsView> viewProvider,
      Provider<QuotaSettingsInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public QuotaSettingsRouter get() {
    // Reads the providers in the order component, view, interactor on every call.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static QuotaSettingsBuilder_Module_Companion_Router$app_releaseFactory create(
      QuotaSettingsBuilder.Module.Companion module,
      Provider<QuotaSettingsBuilder.Component> componentProvider,
      Provider<QuotaSettingsView> viewProvider,
      Provider<QuotaSettingsInteractor> interactorProvider) {
    return new QuotaSettingsBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static QuotaSettingsRouter router$app_release(QuotaSettingsBuilder.Module.Companion instance,
      QuotaSettingsBuilder.Component component, QuotaSettingsView view,
      QuotaSettingsInteractor interactor) {
    // A null router throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
