/*
 * Provides an Observable of Boolean that RootBuilder.Module builds from a Relay of Boolean. Each
 * get() fetches the relay from its provider and hands it to the static helper, which null-checks
 * the result.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RootBuilder_Module_MqttConnection$app_releaseFactory implements Factory<Observable<Boolean>> {
  /**
   * Asked for a relay on each get() call, not at construction.
   */
  private final Provider<Relay<Boolean>> mqttConnectionRelayProvider;

  public RootBuilder_Module_MqttConnection$app_releaseFactory(
      Provider<Relay<Boolean>> mqttConnectionRelayProvider) {
    this.mqttConnectionRelayProvider = mqttConnectionRelayProvider;
  }

  @Override
  public Observable<Boolean> get() {
    return mqttConnection$app_release(mqttConnectionRelayProvider.get());
  }

  public static RootBuilder_Module_MqttConnection$app_releaseFactory create(
      Provider<Relay<Boolean>> mqttConnectionRelayProvider) {
    return new RootBuilder_Module_MqttConnection$app_releaseFactory(mqttConnectionRelayProvider);
  }

  public static Observable<Boolean> mqttConnection$app_release(Relay<Boolean> mqttConnectionRelay) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        RootBuilder.Module.mqttConnection$app_release(mqttConnectionRelay),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
