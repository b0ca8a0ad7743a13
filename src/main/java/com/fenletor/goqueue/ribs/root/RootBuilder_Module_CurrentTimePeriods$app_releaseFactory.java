/*
 * Exposes an Observable of TimePeriod arrays that RootBuilder.Module derives from a Relay of
 * TimePeriod arrays. get() takes the relay from its provider and passes it to the static helper,
 * which null-checks the module's result.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RootBuilder_Module_CurrentTimePeriods$app_releaseFactory implements Factory<Observable<TimePeriod[]>> {
  /**
   * Called on every get(), so each Observable is built from whatever relay this provider yields at
   * that moment.
   */
  private final Provider<Relay<TimePeriod[]>> currentTimePeriodsRelayProvider;

  public RootBuilder_Module_CurrentTimePeriods$app_releaseFactory(
      Provider<Relay<TimePeriod[]>> currentTimePeriodsRelayProvider) {
    this.currentTimePeriodsRelayProvider = currentTimePeriodsRelayProvider;
  }

  @Override
  public Observable<TimePeriod[]> get() {
    return currentTimePeriods$app_release(currentTimePeriodsRelayProvider.get());
  }

  public static RootBuilder_Module_CurrentTimePeriods$app_releaseFactory create(
      Provider<Relay<TimePeriod[]>> currentTimePeriodsRelayProvider) {
    return new RootBuilder_Module_CurrentTimePeriods$app_releaseFactory(currentTimePeriodsRelayProvider);
  }

  public static Observable<TimePeriod[]> currentTimePeriods$app_release(
      Relay<TimePeriod[]> currentTimePeriodsRelay) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        RootBuilder.Module.currentTimePeriods$app_release(currentTimePeriodsRelay),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
