/*
 * Supplies the selector's router by passing the component, view and interactor from three
 * providers into the static Module.router$app_release. Each get reads every provider once and
 * calls that method again, without caching. The component class wraps this factory in DoubleCheck
 * so that it keeps a single router.
 */
package com.fenletor.goqueue.ribs.usher.special_requests_selector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialRequestsSelectorBuilder_Module_Router$app_releaseFactory implements Factory<SpecialRequestsSelectorRouter> {
  private final Provider<SpecialRequestsSelectorBuilder.Component> componentProvider;

  private final Provider<SpecialRequestsSelectorView> viewProvider;

  private final Provider<SpecialRequestsSelectorInteractor> interactorProvider;

  public SpecialRequestsSelectorBuilder_Module_Router$app_releaseFactory(
      Provider<SpecialRequestsSelectorBuilder.Component> componentProvider,
      Provider<SpecialRequestsSelectorView> viewProvider,
      Provider<SpecialRequestsSelectorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SpecialRequestsSelectorRouter get() {
    // Providers are read in parameter order: component, then view, then interactor.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * create only stores the providers; nothing is read until get.
   */
  public static SpecialRequestsSelectorBuilder_Module_Router$app_releaseFactory create(
      Provider<SpecialRequestsSelectorBuilder.Component> componentProvider,
      Provider<SpecialRequestsSelectorView> viewProvider,
      Provider<SpecialRequestsSelectorInteractor> interactorProvider) {
    return new SpecialRequestsSelectorBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SpecialRequestsSelectorRouter router$app_release(
      SpecialRequestsSelectorBuilder.Component component, SpecialRequestsSelectorView view,
      SpecialRequestsSelectorInteractor interactor) {
    // Turns a null result from the module method into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(SpecialRequestsSelectorBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
