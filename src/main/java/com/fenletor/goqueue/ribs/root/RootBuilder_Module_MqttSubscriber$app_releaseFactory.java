/*
 * Produces an Observable of MQTTMessage that RootBuilder.Module builds from a Relay of
 * MQTTMessage. get() resolves the relay from its provider and forwards it to the static helper,
 * which returns the module's Observable after a null check.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.MQTTMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RootBuilder_Module_MqttSubscriber$app_releaseFactory implements Factory<Observable<MQTTMessage>> {
  /**
   * Called once per get(), so the module method runs again on each get() with whatever relay this
   * provider yields.
   */
  private final Provider<Relay<MQTTMessage>> mqttSubscriberRelayProvider;

  public RootBuilder_Module_MqttSubscriber$app_releaseFactory(
      Provider<Relay<MQTTMessage>> mqttSubscriberRelayProvider) {
    this.mqttSubscriberRelayProvider = mqttSubscriberRelayProvider;
  }

  @Override
  public Observable<MQTTMessage> get() {
    return mqttSubscriber$app_release(mqttSubscriberRelayProvider.get());
  }

  public static RootBuilder_Module_MqttSubscriber$app_releaseFactory create(
      Provider<Relay<MQTTMessage>> mqttSubscriberRelayProvider) {
    return new RootBuilder_Module_MqttSubscriber$app_releaseFactory(mqttSubscriberRelayProvider);
  }

  public static Observable<MQTTMessage> mqttSubscriber$app_release(
      Relay<MQTTMessage> mqttSubscriberRelay) {
    // A null Observable throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        RootBuilder.Module.mqttSubscriber$app_release(mqttSubscriberRelay),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
