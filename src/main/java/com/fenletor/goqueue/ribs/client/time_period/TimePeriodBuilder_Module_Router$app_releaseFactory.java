/*
 * Builds a TimePeriodRouter by calling the static TimePeriodBuilder.Module method with values
 * drawn from three providers. The component in this document wraps this factory in DoubleCheck, so
 * there it runs once per component.
 */
package com.fenletor.goqueue.ribs.client.time_period;

import com.fenletor.goqueue.ribs.ScreenStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimePeriodBuilder_Module_Router$app_releaseFactory implements Factory<TimePeriodRouter> {
  private final Provider<TimePeriodBuilder.Component> componentProvider;

  private final Provider<TimePeriodInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public TimePeriodBuilder_Module_Router$app_releaseFactory(
      Provider<TimePeriodBuilder.Component> componentProvider,
      Provider<TimePeriodInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  /**
   * Resolves the component, interactor and screen stack in that order at each call. With the
   * component's ScreenStackProvider, this means the parent's screen stack is fetched when the
   * router is built, not when the factory is.
   */
  @Override
  public TimePeriodRouter get() {
    return router$app_release(componentProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static TimePeriodBuilder_Module_Router$app_releaseFactory create(
      Provider<TimePeriodBuilder.Component> componentProvider,
      Provider<TimePeriodInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new TimePeriodBuilder_Module_Router$app_releaseFactory(componentProvider, interactorProvider, screenStackProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, instead of handing null to callers.
   */
  public static TimePeriodRouter router$app_release(TimePeriodBuilder.Component component,
      TimePeriodInteractor interactor, ScreenStack screenStack) {
    return Preconditions.checkNotNull(TimePeriodBuilder.Module.router$app_release(component, interactor, screenStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
