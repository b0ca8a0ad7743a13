/*
 * Supplies the Relay<MQTTMessage> returned by the module companion's publisher relay method, which
 * takes no inputs; get() delegates to the static method, which checks the result for null.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.MQTTMessage;
import com.fenletor.goqueue.ribs.root.RootBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_Companion_MqttPublisherRelay$app_releaseFactory implements Factory<Relay<MQTTMessage>> {
  private final Module.Companion module;

  public RootBuilder_Module_Companion_MqttPublisherRelay$app_releaseFactory(Module.Companion module) {
    // The factory's only state; each get() calls into it afresh, so nothing is cached here.
    this.module = module;
  }

  @Override
  public Relay<MQTTMessage> get() {
    return mqttPublisherRelay$app_release(module);
  }

  public static RootBuilder_Module_Companion_MqttPublisherRelay$app_releaseFactory create(
      Module.Companion module) {
    return new RootBuilder_Module_Companion_MqttPublisherRelay$app_releaseFactory(module);
  }

  public static Relay<MQTTMessage> mqttPublisherRelay$app_release(Module.Companion instance) {
    // NullPointerException with this message is thrown if the module gives back null.
    return Preconditions.checkNotNull(instance.mqttPublisherRelay$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
