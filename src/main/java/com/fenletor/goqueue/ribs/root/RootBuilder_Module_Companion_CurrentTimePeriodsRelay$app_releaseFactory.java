/*
 * Supplies the Relay of TimePeriod arrays from the module companion, whose method takes no inputs;
 * every get() asks the module again, since nothing is cached here.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.TimePeriod;
import com.fenletor.goqueue.ribs.root.RootBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_Companion_CurrentTimePeriodsRelay$app_releaseFactory implements Factory<Relay<TimePeriod[]>> {
  private final Module.Companion module;

  public RootBuilder_Module_Companion_CurrentTimePeriodsRelay$app_releaseFactory(
      Module.Companion module) {
    // The only dependency, because no other providers are needed to build the relay.
    this.module = module;
  }

  @Override
  public Relay<TimePeriod[]> get() {
    return currentTimePeriodsRelay$app_release(module);
  }

  public static RootBuilder_Module_Companion_CurrentTimePeriodsRelay$app_releaseFactory create(
      Module.Companion module) {
    return new RootBuilder_Module_Companion_CurrentTimePeriodsRelay$app_releaseFactory(module);
  }

  public static Relay<TimePeriod[]> currentTimePeriodsRelay$app_release(Module.Companion instance) {
    // A null relay from the module fails here with NullPointerException carrying this message
    // instead of reaching consumers.
    return Preconditions.checkNotNull(instance.currentTimePeriodsRelay$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
