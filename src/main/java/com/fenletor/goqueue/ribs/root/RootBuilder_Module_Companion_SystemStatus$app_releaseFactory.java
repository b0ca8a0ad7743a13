/*
 * Provides an Observable<SystemStatus> by fetching a Relay<SystemStatus> from its provider and
 * passing it to the module companion, which returns the stream. Because Relay in RxRelay2 extends
 * Observable, the module receives something already observable, and what it returns from it is up
 * to the module method.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.SystemStatus;
import com.fenletor.goqueue.ribs.root.RootBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_SystemStatus$app_releaseFactory implements Factory<Observable<SystemStatus>> {
  private final Module.Companion module;

  /**
   * Queried on each get(), so the relay is resolved on demand and not stored here.
   */
  private final Provider<Relay<SystemStatus>> systemStatusRelayProvider;

  public RootBuilder_Module_Companion_SystemStatus$app_releaseFactory(Module.Companion module,
      Provider<Relay<SystemStatus>> systemStatusRelayProvider) {
    this.module = module;
    this.systemStatusRelayProvider = systemStatusRelayProvider;
  }

  @Override
  public Observable<SystemStatus> get() {
    return systemStatus$app_release(module, systemStatusRelayProvider.get());
  }

  public static RootBuilder_Module_Companion_SystemStatus$app_releaseFactory create(
      Module.Companion module, Provider<Relay<SystemStatus>> systemStatusRelayProvider) {
    return new RootBuilder_Module_Companion_SystemStatus$app_releaseFactory(module, systemStatusRelayProvider);
  }

  public static Observable<SystemStatus> systemStatus$app_release(Module.Companion instance,
      Relay<SystemStatus> systemStatusRelay) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.systemStatus$app_release(systemStatusRelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
