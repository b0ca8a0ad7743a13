/*
 * Produces a TimePeriodRouter from a TimePeriodBuilder.Module.Companion instance and three
 * providers. get resolves the component, interactor and screen stack providers in that order at
 * call time. It then passes them to the module through the static helper, which rejects a null
 * router with a NullPointerException.
 */
package com.fenletor.goqueue.ribs.client.time_period;

import com.fenletor.goqueue.ribs.ScreenStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimePeriodBuilder_Module_Companion_Router$app_releaseFactory implements Factory<TimePeriodRouter> {
  private final TimePeriodBuilder.Module.Companion module;

  private final Provider<TimePeriodBuilder.Component> componentProvider;

  private final Provider<TimePeriodInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public TimePeriodBuilder_Module_Companion_Router$app_releaseFactory(
      TimePeriodBuilder.Module.Companion module,
      Provider<TimePeriodBuilder.Component> componentProvider,
      Provider<TimePeriodInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  /**
   * Builds a new router on each call unless the caller wraps this factory in a caching provider;
   * provider values are read now, not at construction.
   */
  @Override
  public TimePeriodRouter get() {
    return router$app_release(module, componentProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static TimePeriodBuilder_Module_Companion_Router$app_releaseFactory create(
      TimePeriodBuilder.Module.Companion module,
      Provider<TimePeriodBuilder.Component> componentProvider,
      Provider<TimePeriodInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new TimePeriodBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, interactorProvider, screenStackProvider);
  }

  /**
   * Static entry point usable with plain values instead of providers; the null check is the only
   * work added to the module call.
   */
  public static TimePeriodRouter router$app_release(TimePeriodBuilder.Module.Companion instance,
      TimePeriodBuilder.Component component, TimePeriodInteractor interactor,
      ScreenStack screenStack) {
    return Preconditions.checkNotNull(instance.router$app_release(component, interactor, screenStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
