/*
 * Supplies a Relay of Boolean from a no-argument static RootBuilder.Module method, calling it
 * again on every get().
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_MqttConnectionRelay$app_releaseFactory implements Factory<Relay<Boolean>> {
  /**
   * The factory has no fields, so create() returns this one shared instance.
   */
  private static final RootBuilder_Module_MqttConnectionRelay$app_releaseFactory INSTANCE = new RootBuilder_Module_MqttConnectionRelay$app_releaseFactory();

  @Override
  public Relay<Boolean> get() {
    return mqttConnectionRelay$app_release();
  }

  public static RootBuilder_Module_MqttConnectionRelay$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Relay<Boolean> mqttConnectionRelay$app_release() {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNull(
        RootBuilder.Module.mqttConnectionRelay$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
