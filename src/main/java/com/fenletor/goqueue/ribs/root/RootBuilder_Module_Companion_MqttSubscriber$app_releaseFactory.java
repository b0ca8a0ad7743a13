/*
 * Provides an Observable<MQTTMessage> by passing a Relay<MQTTMessage> to the module companion's
 * subscriber method. The relay comes from whichever provider is passed to create() or the
 * constructor, and the returned stream is null-checked.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.MQTTMessage;
import com.fenletor.goqueue.ribs.root.RootBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_MqttSubscriber$app_releaseFactory implements Factory<Observable<MQTTMessage>> {
  private final Module.Companion module;

  /**
   * Resolved on each get() call, so the relay is obtained only when the Observable is requested.
   */
  private final Provider<Relay<MQTTMessage>> mqttSubscriberRelayProvider;

  public RootBuilder_Module_Companion_MqttSubscriber$app_releaseFactory(Module.Companion module,
      Provider<Relay<MQTTMessage>> mqttSubscriberRelayProvider) {
    this.module = module;
    this.mqttSubscriberRelayProvider = mqttSubscriberRelayProvider;
  }

  @Override
  public Observable<MQTTMessage> get() {
    return mqttSubscriber$app_release(module, mqttSubscriberRelayProvider.get());
  }

  public static RootBuilder_Module_Companion_MqttSubscriber$app_releaseFactory create(
      Module.Companion module, Provider<Relay<MQTTMessage>> mqttSubscriberRelayProvider) {
    return new RootBuilder_Module_Companion_MqttSubscriber$app_releaseFactory(module, mqttSubscriberRelayProvider);
  }

  public static Observable<MQTTMessage> mqttSubscriber$app_release(Module.Companion instance,
      Relay<MQTTMessage> mqttSubscriberRelay) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.mqttSubscriber$app_release(mqttSubscriberRelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
