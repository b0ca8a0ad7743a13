/*
 * Hands out the Relay<Boolean> made by the module companion, which needs no inputs, and
 * null-checks it; get() and the static method share that one path.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.root.RootBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_Companion_MqttConnectionRelay$app_releaseFactory implements Factory<Relay<Boolean>> {
  private final Module.Companion module;

  public RootBuilder_Module_Companion_MqttConnectionRelay$app_releaseFactory(Module.Companion module) {
    // Kept for every get(), and no relay is cached in this class.
    this.module = module;
  }

  @Override
  public Relay<Boolean> get() {
    return mqttConnectionRelay$app_release(module);
  }

  public static RootBuilder_Module_Companion_MqttConnectionRelay$app_releaseFactory create(
      Module.Companion module) {
    return new RootBuilder_Module_Companion_MqttConnectionRelay$app_releaseFactory(module);
  }

  public static Relay<Boolean> mqttConnectionRelay$app_release(Module.Companion instance) {
    // Fails with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(instance.mqttConnectionRelay$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
