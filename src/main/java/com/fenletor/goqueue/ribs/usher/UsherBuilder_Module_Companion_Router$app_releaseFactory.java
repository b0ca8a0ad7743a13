/*
 * Builds an UsherRouter from three dependencies, the Usher component, view and interactor, and
 * passes them with the stored module companion to its router$app_release method. Each dependency
 * is pulled from its own Provider when get() runs. The static router$app_release helper makes that
 * call and turns a null result into a NullPointerException with a fixed message. Code that calls
 * the helper directly therefore gets the same check as code going through get(), and create() only
 * forwards its arguments to the constructor.
 */
package com.fenletor.goqueue.ribs.usher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_Router$app_releaseFactory implements Factory<UsherRouter> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<UsherBuilder.Component> componentProvider;

  private final Provider<UsherView> viewProvider;

  private final Provider<UsherInteractor> interactorProvider;

  public UsherBuilder_Module_Companion_Router$app_releaseFactory(
      UsherBuilder.Module.Companion module,
      Provider<UsherBuilder.Component> componentProvider,
      Provider<UsherView> viewProvider,
      Provider<UsherInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UsherRouter get() {
    // Providers are read in parameter order on every call, so whether each call sees new or shared
    // component, view and interactor objects depends on those providers, not on this class.
    return router$app_release(
        module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static UsherBuilder_Module_Companion_Router$app_releaseFactory create(
      UsherBuilder.Module.Companion module,
      Provider<UsherBuilder.Component> componentProvider,
      Provider<UsherView> viewProvider,
      Provider<UsherInteractor> interactorProvider) {
    return new UsherBuilder_Module_Companion_Router$app_releaseFactory(
        module, componentProvider, viewProvider, interactorProvider);
  }

  public static UsherRouter router$app_release(
      UsherBuilder.Module.Companion instance,
      UsherBuilder.Component component,
      UsherView view,
      UsherInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.router$app_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
