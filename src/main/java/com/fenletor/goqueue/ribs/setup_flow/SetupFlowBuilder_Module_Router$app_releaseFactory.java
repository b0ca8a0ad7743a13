/*
 * Builds the SetupFlowRouter by resolving the component, view and interactor from providers and
 * passing them to the static SetupFlowBuilder.Module.router$app_release.
 * DaggerSetupFlowBuilder_Component wraps this factory in DoubleCheck, which makes the router one
 * per component.
 */
package com.fenletor.goqueue.ribs.setup_flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupFlowBuilder_Module_Router$app_releaseFactory implements Factory<SetupFlowRouter> {
  private final Provider<SetupFlowBuilder.Component> componentProvider;

  private final Provider<SetupFlowView> viewProvider;

  private final Provider<SetupFlowInteractor> interactorProvider;

  public SetupFlowBuilder_Module_Router$app_releaseFactory(
      Provider<SetupFlowBuilder.Component> componentProvider, Provider<SetupFlowView> viewProvider,
      Provider<SetupFlowInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SetupFlowRouter get() {
    // The component provider can return the very component that holds this factory. get() must
    // therefore not run before that component's constructor has returned.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SetupFlowBuilder_Module_Router$app_releaseFactory create(
      Provider<SetupFlowBuilder.Component> componentProvider, Provider<SetupFlowView> viewProvider,
      Provider<SetupFlowInteractor> interactorProvider) {
    return new SetupFlowBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SetupFlowRouter router$app_release(SetupFlowBuilder.Component component,
      SetupFlowView view, SetupFlowInteractor interactor) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(SetupFlowBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
