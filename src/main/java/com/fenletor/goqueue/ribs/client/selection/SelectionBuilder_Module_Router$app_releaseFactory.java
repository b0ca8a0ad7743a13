/*
 * Builds a SelectionRouter on each get() by fetching the component, view and interactor from
 * providers and calling the static SelectionBuilder.Module.router$app_release, so unlike the
 * Companion factory it needs no module instance. DaggerSelectionBuilder_Component wraps this
 * factory in DoubleCheck, so there its get() runs at most once per component.
 */
package com.fenletor.goqueue.ribs.client.selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectionBuilder_Module_Router$app_releaseFactory implements Factory<SelectionRouter> {
  private final Provider<SelectionBuilder.Component> componentProvider;

  private final Provider<SelectionView> viewProvider;

  private final Provider<SelectionInteractor> interactorProvider;

  public SelectionBuilder_Module_Router$app_releaseFactory(
      Provider<SelectionBuilder.Component> componentProvider,
      Provider<SelectionView> viewProvider,
      Provider<SelectionInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SelectionRouter get() {
    // Providers are read in order: component, view, interactor, each one per call. InstanceFactory
    // providers simply return the object they were created with.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SelectionBuilder_Module_Router$app_releaseFactory create(
      Provider<SelectionBuilder.Component> componentProvider,
      Provider<SelectionView> viewProvider,
      Provider<SelectionInteractor> interactorProvider) {
    return new SelectionBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SelectionRouter router$app_release(SelectionBuilder.Component component, SelectionView view,
      SelectionInteractor interactor) {
    return Preconditions.checkNotNull(SelectionBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
