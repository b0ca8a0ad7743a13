/*
 * Provides an Observable<Boolean> by taking a Relay<Boolean> from its provider and letting the
 * module companion turn it into the stream. This stream is tied to whichever relay that provider
 * returns.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.root.RootBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_MqttConnection$app_releaseFactory implements Factory<Observable<Boolean>> {
  private final Module.Companion module;

  /**
   * Read on each get(), and this class stores only the provider, never the relay itself.
   */
  private final Provider<Relay<Boolean>> mqttConnectionRelayProvider;

  public RootBuilder_Module_Companion_MqttConnection$app_releaseFactory(Module.Companion module,
      Provider<Relay<Boolean>> mqttConnectionRelayProvider) {
    this.module = module;
    this.mqttConnectionRelayProvider = mqttConnectionRelayProvider;
  }

  @Override
  public Observable<Boolean> get() {
    return mqttConnection$app_release(module, mqttConnectionRelayProvider.get());
  }

  public static RootBuilder_Module_Companion_MqttConnection$app_releaseFactory create(
      Module.Companion module, Provider<Relay<Boolean>> mqttConnectionRelayProvider) {
    return new RootBuilder_Module_Companion_MqttConnection$app_releaseFactory(module, mqttConnectionRelayProvider);
  }

  public static Observable<Boolean> mqttConnection$app_release(Module.Companion instance,
      Relay<Boolean> mqttConnectionRelay) {
    // A null Observable from the module is rejected here with NullPointerException and this
    // message.
    return Preconditions.checkNotNull(instance.mqttConnection$app_release(mqttConnectionRelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
