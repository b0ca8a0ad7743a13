/*
 * Supplies a Relay of TimePeriod arrays from a no-argument static RootBuilder.Module method,
 * calling it anew on each get().
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_CurrentTimePeriodsRelay$app_releaseFactory implements Factory<Relay<TimePeriod[]>> {
  /**
   * The factory is stateless, so create() hands out this one shared instance.
   */
  private static final RootBuilder_Module_CurrentTimePeriodsRelay$app_releaseFactory INSTANCE = new RootBuilder_Module_CurrentTimePeriodsRelay$app_releaseFactory();

  @Override
  public Relay<TimePeriod[]> get() {
    return currentTimePeriodsRelay$app_release();
  }

  public static RootBuilder_Module_CurrentTimePeriodsRelay$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Relay<TimePeriod[]> currentTimePeriodsRelay$app_release() {
    // A null relay fails here with NullPointerException instead of reaching an injection site.
    return Preconditions.checkNotNull(
        RootBuilder.Module.currentTimePeriodsRelay$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
