/*
 * Supplies a Relay of MQTTMessage from a no-argument static RootBuilder.Module method, separate
 * from the publisher relay method, calling it on each get().
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.MQTTMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_MqttSubscriberRelay$app_releaseFactory implements Factory<Relay<MQTTMessage>> {
  /**
   * Stateless factory, so create() reuses this instance.
   */
  private static final RootBuilder_Module_MqttSubscriberRelay$app_releaseFactory INSTANCE = new RootBuilder_Module_MqttSubscriberRelay$app_releaseFactory();

  @Override
  public Relay<MQTTMessage> get() {
    return mqttSubscriberRelay$app_release();
  }

  public static RootBuilder_Module_MqttSubscriberRelay$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Relay<MQTTMessage> mqttSubscriberRelay$app_release() {
    // A null relay throws NullPointerException here.
    return Preconditions.checkNotNull(
        RootBuilder.Module.mqttSubscriberRelay$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
