/*
 * Supplies the Relay<MQTTMessage> from the module companion's subscriber relay method, which takes
 * no arguments, and null-checks it before it is injected.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.MQTTMessage;
import com.fenletor.goqueue.ribs.root.RootBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_Companion_MqttSubscriberRelay$app_releaseFactory implements Factory<Relay<MQTTMessage>> {
  /**
   * Sole dependency; get() consults it on every call and stores nothing.
   */
  private final Module.Companion module;

  public RootBuilder_Module_Companion_MqttSubscriberRelay$app_releaseFactory(
      Module.Companion module) {
    this.module = module;
  }

  @Override
  public Relay<MQTTMessage> get() {
    return mqttSubscriberRelay$app_release(module);
  }

  public static RootBuilder_Module_Companion_MqttSubscriberRelay$app_releaseFactory create(
      Module.Companion module) {
    return new RootBuilder_Module_Companion_MqttSubscriberRelay$app_releaseFactory(module);
  }

  public static Relay<MQTTMessage> mqttSubscriberRelay$app_release(Module.Companion instance) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.mqttSubscriberRelay$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
