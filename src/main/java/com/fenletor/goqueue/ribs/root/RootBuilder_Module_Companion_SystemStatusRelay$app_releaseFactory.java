/*
 * Supplies a Relay of SystemStatus to Dagger by calling the companion module instance held in the
 * factory. get() delegates to the static helper, which null-checks the module's result.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.SystemStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_Companion_SystemStatusRelay$app_releaseFactory implements Factory<Relay<SystemStatus>> {
  /**
   * Companion instance whose method builds the relay. It is fixed at construction and reused by
   * every get() call.
   */
  private final RootBuilder.Module.Companion module;

  public RootBuilder_Module_Companion_SystemStatusRelay$app_releaseFactory(
      RootBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public Relay<SystemStatus> get() {
    return systemStatusRelay$app_release(module);
  }

  public static RootBuilder_Module_Companion_SystemStatusRelay$app_releaseFactory create(
      RootBuilder.Module.Companion module) {
    return new RootBuilder_Module_Companion_SystemStatusRelay$app_releaseFactory(module);
  }

  public static Relay<SystemStatus> systemStatusRelay$app_release(
      RootBuilder.Module.Companion instance) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.systemStatusRelay$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
