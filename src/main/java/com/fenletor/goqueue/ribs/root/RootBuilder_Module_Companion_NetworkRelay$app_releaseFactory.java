/*
 * Supplies the Relay<Network> produced by the module companion's network relay method, which has
 * no parameters, and null-checks the result.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.network_monitor.util.Network;
import com.fenletor.goqueue.ribs.root.RootBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_Companion_NetworkRelay$app_releaseFactory implements Factory<Relay<Network>> {
  private final Module.Companion module;

  public RootBuilder_Module_Companion_NetworkRelay$app_releaseFactory(Module.Companion module) {
    // Only state held; every get() calls the module again, as no relay is cached.
    this.module = module;
  }

  @Override
  public Relay<Network> get() {
    return networkRelay$app_release(module);
  }

  public static RootBuilder_Module_Companion_NetworkRelay$app_releaseFactory create(
      Module.Companion module) {
    return new RootBuilder_Module_Companion_NetworkRelay$app_releaseFactory(module);
  }

  public static Relay<Network> networkRelay$app_release(Module.Companion instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.networkRelay$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
