/*
 * Supplies a Relay of Network from a no-argument static RootBuilder.Module method; each get()
 * calls that method again through the static helper.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.network_monitor.util.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_NetworkRelay$app_releaseFactory implements Factory<Relay<Network>> {
  /**
   * Holds no state, so create() returns this shared instance.
   */
  private static final RootBuilder_Module_NetworkRelay$app_releaseFactory INSTANCE = new RootBuilder_Module_NetworkRelay$app_releaseFactory();

  @Override
  public Relay<Network> get() {
    return networkRelay$app_release();
  }

  public static RootBuilder_Module_NetworkRelay$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Relay<Network> networkRelay$app_release() {
    // A null relay throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        RootBuilder.Module.networkRelay$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
