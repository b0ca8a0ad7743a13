/*
 * Supplies the EmptyPresenter from the static TimePeriodBuilder.Module method, rejecting a null
 * result with a NullPointerException.
 */
package com.fenletor.goqueue.ribs.client.time_period;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimePeriodBuilder_Module_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  @Override
  public EmptyPresenter get() {
    return presenter$app_release();
  }

  /**
   * The factory holds no state, so create returns one shared instance. The holder class is
   * initialized on first access, which makes that creation lazy and thread-safe under the JVM's
   * class-initialization rules.
   */
  public static TimePeriodBuilder_Module_Presenter$app_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_release() {
    return Preconditions.checkNotNull(TimePeriodBuilder.Module.presenter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final TimePeriodBuilder_Module_Presenter$app_releaseFactory INSTANCE = new TimePeriodBuilder_Module_Presenter$app_releaseFactory();
  }
}
