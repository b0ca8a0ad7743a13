/*
 * Provides an Observable of TimePeriod arrays by taking a Relay of TimePeriod[] from its provider
 * and passing it to the module companion, which returns the stream. The relay provider is what
 * links this stream to a relay that other code can also receive, and the factory itself keeps no
 * value between calls.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.TimePeriod;
import com.fenletor.goqueue.ribs.root.RootBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_CurrentTimePeriods$app_releaseFactory implements Factory<Observable<TimePeriod[]>> {
  private final Module.Companion module;

  /**
   * Called once per get(), and whether each call yields the same relay or a new one depends on how
   * this provider is set up.
   */
  private final Provider<Relay<TimePeriod[]>> currentTimePeriodsRelayProvider;

  public RootBuilder_Module_Companion_CurrentTimePeriods$app_releaseFactory(Module.Companion module,
      Provider<Relay<TimePeriod[]>> currentTimePeriodsRelayProvider) {
    this.module = module;
    this.currentTimePeriodsRelayProvider = currentTimePeriodsRelayProvider;
  }

  @Override
  public Observable<TimePeriod[]> get() {
    return currentTimePeriods$app_release(module, currentTimePeriodsRelayProvider.get());
  }

  public static RootBuilder_Module_Companion_CurrentTimePeriods$app_releaseFactory create(Module.Companion module,
      Provider<Relay<TimePeriod[]>> currentTimePeriodsRelayProvider) {
    return new RootBuilder_Module_Companion_CurrentTimePeriods$app_releaseFactory(module, currentTimePeriodsRelayProvider);
  }

  public static Observable<TimePeriod[]> currentTimePeriods$app_release(Module.Companion instance,
      Relay<TimePeriod[]> currentTimePeriodsRelay) {
    // A null stream from the module is rejected here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.currentTimePeriods$app_release(currentTimePeriodsRelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
