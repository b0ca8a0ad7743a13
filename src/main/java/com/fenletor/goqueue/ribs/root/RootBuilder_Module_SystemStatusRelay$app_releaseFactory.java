/*
 * Hands out the relay for SystemStatus values, which
 * RootBuilder.Module.systemStatusRelay$app_release creates without needing any other binding.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.SystemStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_SystemStatusRelay$app_releaseFactory implements Factory<Relay<SystemStatus>> {
  /**
   * The factory has no fields, so create() returns this one static instance instead of allocating
   * a new one.
   */
  private static final RootBuilder_Module_SystemStatusRelay$app_releaseFactory INSTANCE = new RootBuilder_Module_SystemStatusRelay$app_releaseFactory();

  @Override
  public Relay<SystemStatus> get() {
    // Each get() calls the module method again; nothing in this factory caches the relay it
    // returns.
    return systemStatusRelay$app_release();
  }

  public static RootBuilder_Module_SystemStatusRelay$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Relay<SystemStatus> systemStatusRelay$app_release() {
    return Preconditions.checkNotNull(RootBuilder.Module.systemStatusRelay$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
