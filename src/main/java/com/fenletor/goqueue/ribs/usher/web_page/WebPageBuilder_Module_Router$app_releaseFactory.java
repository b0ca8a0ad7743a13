/*
 * Adapts the static WebPageBuilder.Module.router$app_release method to Dagger's Factory: get pulls
 * the component, view and interactor from the three providers and hands them to it, and a null
 * router is refused. The component in this document wraps this factory in DoubleCheck to keep one
 * router.
 */
package com.fenletor.goqueue.ribs.usher.web_page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebPageBuilder_Module_Router$app_releaseFactory implements Factory<WebPageRouter> {
  private final Provider<WebPageBuilder.Component> componentProvider;

  private final Provider<WebPageView> viewProvider;

  private final Provider<WebPageInteractor> interactorProvider;

  public WebPageBuilder_Module_Router$app_releaseFactory(
      Provider<WebPageBuilder.Component> componentProvider,
      Provider<WebPageView> viewProvider,
      Provider<WebPageInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WebPageRouter get() {
    // Without outside caching, every get builds a new router from whatever the providers return at
    // that moment.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static WebPageBuilder_Module_Router$app_releaseFactory create(
      Provider<WebPageBuilder.Component> componentProvider,
      Provider<WebPageView> viewProvider,
      Provider<WebPageInteractor> interactorProvider) {
    return new WebPageBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Unlike the companion variant, this calls the module method statically, with no module
   * instance.
   */
  public static WebPageRouter router$app_release(WebPageBuilder.Component component,
      WebPageView view, WebPageInteractor interactor) {
    return Preconditions.checkNotNull(WebPageBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
