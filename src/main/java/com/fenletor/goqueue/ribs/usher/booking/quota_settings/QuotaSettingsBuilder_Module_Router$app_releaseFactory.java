/*
 * Supplies a QuotaSettingsRouter by reading the component, view and interactor from their
 * providers and passing them to the static router method on QuotaSettingsBuilder.Module. The
 * component builds this with a provider of itself and wraps it in DoubleCheck, so one router is
 * made per component, on first request.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuotaSettingsBuilder_Module_Router$app_releaseFactory implements Factory<QuotaSettingsRouter> {
  private final Provider<QuotaSettingsBuilder.Component> componentProvider;

  private final Provider<QuotaSettingsView> viewProvider;

  private final Provider<QuotaSettingsInteractor> interactorProvider;

  public QuotaSettingsBuilder_Module_Router$app_releaseFactory(
      Provider<QuotaSettingsBuilder.Component> componentProvider,
      Provider<QuotaSettingsView> viewProvider,
      Provider<QuotaSettingsInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public QuotaSettingsRouter get() {
    // Reads the providers in the order component, view, interactor; the component provider must
    // already be assigned, or this fails.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static QuotaSettingsBuilder_Module_Router$app_releaseFactory create(
      Provider<QuotaSettingsBuilder.Component> componentProvider,
      Provider<QuotaSettingsView> viewProvider,
      Provider<QuotaSettingsInteractor> interactorProvider) {
    return new QuotaSettingsBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static QuotaSettingsRouter router$app_release(QuotaSettingsBuilder.Component component,
      QuotaSettingsView view, QuotaSettingsInteractor interactor) {
    // A null router throws NullPointerException with this message rather than being cached.
    return Preconditions.checkNotNull(QuotaSettingsBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
