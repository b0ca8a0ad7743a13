/*
 * Adapts the presenter method of a TimePeriodBuilder.Module.Companion instance to a Factory. get
 * forwards to the static helper, which calls the module and throws a NullPointerException if the
 * module returns null. Nothing is cached, so each get asks the module again.
 */
package com.fenletor.goqueue.ribs.client.time_period;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimePeriodBuilder_Module_Companion_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  private final TimePeriodBuilder.Module.Companion module;

  public TimePeriodBuilder_Module_Companion_Presenter$app_releaseFactory(
      TimePeriodBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public EmptyPresenter get() {
    return presenter$app_release(module);
  }

  public static TimePeriodBuilder_Module_Companion_Presenter$app_releaseFactory create(
      TimePeriodBuilder.Module.Companion module) {
    return new TimePeriodBuilder_Module_Companion_Presenter$app_releaseFactory(module);
  }

  public static EmptyPresenter presenter$app_release(TimePeriodBuilder.Module.Companion instance) {
    return Preconditions.checkNotNull(instance.presenter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
