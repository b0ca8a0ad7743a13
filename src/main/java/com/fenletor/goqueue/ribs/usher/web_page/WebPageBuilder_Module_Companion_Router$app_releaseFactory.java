/*
 * Wraps the module companion's router$app_release method as a Dagger Factory: get reads the
 * component, view and interactor from their providers and passes them, with the held companion
 * instance, to that method, rejecting a null result. create and the constructor only store the
 * four arguments.
 */
package com.fenletor.goqueue.ribs.usher.web_page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebPageBuilder_Module_Companion_Router$app_releaseFactory
    implements Factory<WebPageRouter> {
  private final WebPageBuilder.Module.Companion module;

  private final Provider<WebPageBuilder.Component> componentProvider;

  private final Provider<WebPageView> viewProvider;

  private final Provider<WebPageInteractor> interactorProvider;

  public WebPageBuilder_Module_Companion_Router$app_releaseFactory(
      WebPageBuilder.Module.Companion module,
      Provider<WebPageBuilder.Component> componentProvider,
      Provider<WebPageView> viewProvider,
      Provider<WebPageInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WebPageRouter get() {
    // This factory itself caches nothing, so each get builds another router.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static WebPageBuilder_Module_Companion_Router$app_releaseFactory create(
      WebPageBuilder.Module.Companion module,
      Provider<WebPageBuilder.Component> componentProvider,
      Provider<WebPageView> viewProvider,
      Provider<WebPageInteractor> interactorProvider) {
    return new WebPageBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * The static form builds a router from ready values without providers; a null from the companion
   * method becomes a NullPointerException carrying the quoted message.
   */
  public static WebPageRouter router$app_release(WebPageBuilder.Module.Companion instance,
      WebPageBuilder.Component component, WebPageView view, WebPageInteractor interactor) {
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
