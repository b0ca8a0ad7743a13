/*
 * Supplies a Relay of MQTTMessage from a no-argument static RootBuilder.Module method. get()
 * defers to the static helper, which can also be called without a factory.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.MQTTMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_MqttPublisherRelay$app_releaseFactory implements Factory<Relay<MQTTMessage>> {
  /**
   * Single shared instance, since the factory holds no state.
   */
  private static final RootBuilder_Module_MqttPublisherRelay$app_releaseFactory INSTANCE = new RootBuilder_Module_MqttPublisherRelay$app_releaseFactory();

  @Override
  public Relay<MQTTMessage> get() {
    return mqttPublisherRelay$app_release();
  }

  public static RootBuilder_Module_MqttPublisherRelay$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Relay<MQTTMessage> mqttPublisherRelay$app_release() {
    // Null results throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        RootBuilder.Module.mqttPublisherRelay$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
