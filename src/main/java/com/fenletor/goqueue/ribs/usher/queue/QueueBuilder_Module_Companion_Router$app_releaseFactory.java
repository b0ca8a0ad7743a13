/*
 * Builds a QueueRouter by handing four provided values to the module companion's
 * router$app_release: the component, the queue view, the interactor and the usher view. The
 * providers are stored unresolved and read only inside get(), so constructing this factory
 * triggers no lookups. Each get() reads all four providers again and calls the module again.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import com.fenletor.goqueue.ribs.usher.UsherView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generated from QueueBuilder.Module.Companion for
 * com.fenletor.goqueue.ribs.usher.queue.QueueRouter.
 */
public final class QueueBuilder_Module_Companion_Router$app_releaseFactory implements Factory<QueueRouter> {
  private final QueueBuilder.Module.Companion module;

  /**
   * Supplies the component the router is built for; passing a provider rather than the object lets
   * the component hand itself in while still being set up.
   */
  private final Provider<QueueBuilder.Component> componentProvider;

  private final Provider<QueueView> viewProvider;

  private final Provider<QueueInteractor> interactorProvider;

  private final Provider<UsherView> usherViewProvider;

  public QueueBuilder_Module_Companion_Router$app_releaseFactory(QueueBuilder.Module.Companion module, Provider<QueueBuilder.Component> componentProvider, Provider<QueueView> viewProvider, Provider<QueueInteractor> interactorProvider, Provider<UsherView> usherViewProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.usherViewProvider = usherViewProvider;
  }

  @Override
  public QueueRouter get() {
    // The four get() calls run left to right before the module call, so a throwing provider stops
    // construction at that point. A null router is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get(), usherViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QueueBuilder_Module_Companion_Router$app_releaseFactory create(QueueBuilder.Module.Companion module, Provider<QueueBuilder.Component> componentProvider, Provider<QueueView> viewProvider, Provider<QueueInteractor> interactorProvider, Provider<UsherView> usherViewProvider) {
    return new QueueBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider, usherViewProvider);
  }

  /** Proxies {@link QueueBuilder.Module.Companion#router$app_release}. */
  public static QueueRouter router$app_release(QueueBuilder.Module.Companion instance, QueueBuilder.Component component, QueueView view, QueueInteractor interactor, UsherView usherView) {
    return Preconditions.checkNotNull(
        instance.router$app_release(component, view, interactor, usherView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
