/*
 * Supplies an AnnouncementRouter through the static AnnouncementBuilder.Module.router$app_release
 * method, so no module instance is held. get() pulls the component, view and interactor from their
 * providers on each call and passes them on. In this document the component wraps this factory in
 * DoubleCheck, which makes the router a single instance per component.
 */
package com.fenletor.goqueue.ribs.client.announcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnouncementBuilder_Module_Router$app_releaseFactory implements Factory<AnnouncementRouter> {
  private final Provider<AnnouncementBuilder.Component> componentProvider;

  private final Provider<AnnouncementView> viewProvider;

  private final Provider<AnnouncementInteractor> interactorProvider;

  public AnnouncementBuilder_Module_Router$app_releaseFactory(
      Provider<AnnouncementBuilder.Component> componentProvider,
      Provider<AnnouncementView> viewProvider,
      Provider<AnnouncementInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AnnouncementRouter get() {
    // No caching happens here; each call builds a new router unless the caller memoizes this
    // factory.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static AnnouncementBuilder_Module_Router$app_releaseFactory create(
      Provider<AnnouncementBuilder.Component> componentProvider,
      Provider<AnnouncementView> viewProvider,
      Provider<AnnouncementInteractor> interactorProvider) {
    return new AnnouncementBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static AnnouncementRouter router$app_release(AnnouncementBuilder.Component component,
      AnnouncementView view, AnnouncementInteractor interactor) {
    // A null router from the module method fails at once with NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(AnnouncementBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
