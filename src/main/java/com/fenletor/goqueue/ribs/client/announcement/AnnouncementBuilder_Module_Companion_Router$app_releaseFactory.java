/*
 * Supplies an AnnouncementRouter on request by asking a companion module instance to build one
 * from the component, view and interactor. Each get() reads a fresh value from all three providers
 * and hands them to the static router$app_release, which callers that already hold the parts can
 * also use directly. Nothing is cached here, so scoping depends on whatever wraps this factory.
 */
package com.fenletor.goqueue.ribs.client.announcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnouncementBuilder_Module_Companion_Router$app_releaseFactory
    implements Factory<AnnouncementRouter> {
  /**
   * The companion instance whose router$app_release method does the actual construction; it is
   * used on every get().
   */
  private final AnnouncementBuilder.Module.Companion module;

  private final Provider<AnnouncementBuilder.Component> componentProvider;

  private final Provider<AnnouncementView> viewProvider;

  private final Provider<AnnouncementInteractor> interactorProvider;

  public AnnouncementBuilder_Module_Companion_Router$app_releaseFactory(
      AnnouncementBuilder.Module.Companion module,
      Provider<AnnouncementBuilder.Component> componentProvider,
      Provider<AnnouncementView> viewProvider,
      Provider<AnnouncementInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AnnouncementRouter get() {
    // The providers are read in component, view, interactor order on every call, so an unscoped
    // provider yields a new object each time.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static AnnouncementBuilder_Module_Companion_Router$app_releaseFactory create(
      AnnouncementBuilder.Module.Companion module,
      Provider<AnnouncementBuilder.Component> componentProvider,
      Provider<AnnouncementView> viewProvider,
      Provider<AnnouncementInteractor> interactorProvider) {
    return new AnnouncementBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static AnnouncementRouter router$app_release(AnnouncementBuilder.Module.Companion module,
      AnnouncementBuilder.Component component, AnnouncementView view,
      AnnouncementInteractor interactor) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // letting null into the object graph.
    return Preconditions.checkNotNull(module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
