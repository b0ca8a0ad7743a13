/*
 * Produces the SetupFlowRouter through an instance of SetupFlowBuilder.Module.Companion rather
 * than through a static call. The companion object is stored together with three providers. Each
 * get() resolves the component, view and interactor and passes them to the companion's
 * router$app_release.
 */
package com.fenletor.goqueue.ribs.setup_flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupFlowBuilder_Module_Companion_Router$app_releaseFactory implements Factory<SetupFlowRouter> {
  /**
   * The companion is held as a plain reference, not behind a provider, because the module method
   * is called on this instance.
   */
  private final SetupFlowBuilder.Module.Companion module;

  private final Provider<SetupFlowBuilder.Component> componentProvider;

  private final Provider<SetupFlowView> viewProvider;

  private final Provider<SetupFlowInteractor> interactorProvider;

  public SetupFlowBuilder_Module_Companion_Router$app_releaseFactory(
      SetupFlowBuilder.Module.Companion module, Provider<SetupFlowBuilder.Component> componentProvider,
      Provider<SetupFlowView> viewProvider,
      Provider<SetupFlowInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SetupFlowRouter get() {
    // All three providers are read on every call. This factory keeps no result, so repeated get()
    // calls ask the companion for a new router unless a caching provider wraps the factory.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SetupFlowBuilder_Module_Companion_Router$app_releaseFactory create(
      SetupFlowBuilder.Module.Companion module, Provider<SetupFlowBuilder.Component> componentProvider,
      Provider<SetupFlowView> viewProvider,
      Provider<SetupFlowInteractor> interactorProvider) {
    return new SetupFlowBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static SetupFlowRouter router$app_release(SetupFlowBuilder.Module.Companion instance,
      SetupFlowBuilder.Component component, SetupFlowView view, SetupFlowInteractor interactor) {
    // If the companion returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
