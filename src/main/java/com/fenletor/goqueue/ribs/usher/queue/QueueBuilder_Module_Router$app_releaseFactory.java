/*
 * Builds the QueueRouter for Dagger from four inputs: the QueueBuilder.Component, the QueueView,
 * the QueueInteractor and the parent UsherView. get resolves each provider and passes the results
 * to QueueBuilder.Module.router$app_release, which constructs the router; the static create and
 * router$app_release methods let the component build this factory or call the module directly.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import com.fenletor.goqueue.ribs.usher.UsherView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueBuilder_Module_Router$app_releaseFactory implements Factory<QueueRouter> {
  /**
   * Kept so the router can build child scopes; each of the four providers is resolved only when
   * get runs, not at construction.
   */
  private final Provider<QueueBuilder.Component> componentProvider;

  private final Provider<QueueView> viewProvider;

  private final Provider<QueueInteractor> interactorProvider;

  private final Provider<UsherView> usherViewProvider;

  public QueueBuilder_Module_Router$app_releaseFactory(
      Provider<QueueBuilder.Component> componentProvider, Provider<QueueView> viewProvider,
      Provider<QueueInteractor> interactorProvider, Provider<UsherView> usherViewProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.usherViewProvider = usherViewProvider;
  }

  @Override
  public QueueRouter get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: component,
    // view, interactor, then usherView; a provider that throws stops the later ones from being
    // called.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get(), usherViewProvider.get());
  }

  public static QueueBuilder_Module_Router$app_releaseFactory create(
      Provider<QueueBuilder.Component> componentProvider, Provider<QueueView> viewProvider,
      Provider<QueueInteractor> interactorProvider, Provider<UsherView> usherViewProvider) {
    return new QueueBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider, usherViewProvider);
  }

  public static QueueRouter router$app_release(QueueBuilder.Component component, QueueView view,
      QueueInteractor interactor, UsherView usherView) {
    // A null router from the module causes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(QueueBuilder.Module.router$app_release(component, view, interactor, usherView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
