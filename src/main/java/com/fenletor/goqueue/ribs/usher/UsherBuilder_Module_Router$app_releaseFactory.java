/*
 * Creates the UsherRouter from three dependencies: the builder's Component, the UsherView and the
 * UsherInteractor. get() draws one value from each provider and passes them to
 * UsherBuilder.Module.router$app_release. That result must be non-null, or a NullPointerException
 * is thrown.
 */
package com.fenletor.goqueue.ribs.usher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Router$app_releaseFactory implements Factory<UsherRouter> {
  private final Provider<UsherBuilder.Component> componentProvider;

  private final Provider<UsherView> viewProvider;

  private final Provider<UsherInteractor> interactorProvider;

  public UsherBuilder_Module_Router$app_releaseFactory(
      Provider<UsherBuilder.Component> componentProvider, Provider<UsherView> viewProvider,
      Provider<UsherInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UsherRouter get() {
    // Java evaluates arguments left to right, so component is fetched before view and view before
    // interactor. A provider with side effects sees exactly that order.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static UsherBuilder_Module_Router$app_releaseFactory create(
      Provider<UsherBuilder.Component> componentProvider, Provider<UsherView> viewProvider,
      Provider<UsherInteractor> interactorProvider) {
    // create and the constructor take the providers in the same order as the static method's
    // parameters: component, view, interactor.
    return new UsherBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * This static form is for callers that already hold all three objects and need the null-checked
   * router without any providers.
   */
  public static UsherRouter router$app_release(UsherBuilder.Component component,
      UsherView view, UsherInteractor interactor) {
    return Preconditions.checkNotNull(UsherBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
