/*
 * Builds a SelectionRouter on each get() by pulling the component, view and interactor from their
 * providers and passing them to router$app_release on a given SelectionBuilder.Module.Companion
 * instance, rejecting a null result. create() and the constructor only store the providers, so
 * nothing is fetched until get(). No result is cached here, so any caching is left to whatever
 * wraps this factory.
 */
package com.fenletor.goqueue.ribs.client.selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectionBuilder_Module_Companion_Router$app_releaseFactory implements Factory<SelectionRouter> {
  private final SelectionBuilder.Module.Companion module;

  private final Provider<SelectionBuilder.Component> componentProvider;

  private final Provider<SelectionView> viewProvider;

  private final Provider<SelectionInteractor> interactorProvider;

  public SelectionBuilder_Module_Companion_Router$app_releaseFactory(SelectionBuilder.Module.Companion module,
      Provider<SelectionBuilder.Component> componentProvider,
      Provider<SelectionView> viewProvider,
      Provider<SelectionInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SelectionRouter get() {
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SelectionBuilder_Module_Companion_Router$app_releaseFactory create(
      SelectionBuilder.Module.Companion module,
      Provider<SelectionBuilder.Component> componentProvider,
      Provider<SelectionView> viewProvider,
      Provider<SelectionInteractor> interactorProvider) {
    return new SelectionBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static SelectionRouter router$app_release(SelectionBuilder.Module.Companion instance,
      SelectionBuilder.Component component, SelectionView view, SelectionInteractor interactor) {
    // Lets callers build a router from ready objects without providers; a null from the module
    // method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
