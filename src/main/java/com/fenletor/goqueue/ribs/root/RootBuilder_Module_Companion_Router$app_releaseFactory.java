/*
 * Builds the RootRouter by resolving the component, the RootView and the RootInteractor from three
 * providers and passing all of them to the module companion's router method. The router is
 * null-checked before injection.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.ribs.root.RootBuilder.Component;
import com.fenletor.goqueue.ribs.root.RootBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_Router$app_releaseFactory implements Factory<RootRouter> {
  private final Module.Companion module;

  /**
   * Each of the three providers is queried only inside get(), once per call.
   */
  private final Provider<Component> componentProvider;

  private final Provider<RootView> viewProvider;

  private final Provider<RootInteractor> interactorProvider;

  public RootBuilder_Module_Companion_Router$app_releaseFactory(Module.Companion module,
      Provider<Component> componentProvider, Provider<RootView> viewProvider,
      Provider<RootInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RootRouter get() {
    // Java evaluates arguments left to right, so the component, then the view, then the interactor
    // are resolved before the module method runs.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RootBuilder_Module_Companion_Router$app_releaseFactory create(Module.Companion module,
      Provider<Component> componentProvider, Provider<RootView> viewProvider,
      Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static RootRouter router$app_release(Module.Companion instance, Component component,
      RootView view, RootInteractor interactor) {
    // A null router from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
