/*
 * Supplies an Observable<SystemStatus> to Dagger. On each get() it asks the provider for the
 * status relay and passes that relay to RootBuilder.Module.systemStatus$app_release. Consumers get
 * a stream derived from whatever relay the provider returns, so they share one relay only if that
 * provider hands back one shared instance.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.SystemStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RootBuilder_Module_SystemStatus$app_releaseFactory implements Factory<Observable<SystemStatus>> {
  private final Provider<Relay<SystemStatus>> systemStatusRelayProvider;

  public RootBuilder_Module_SystemStatus$app_releaseFactory(
      Provider<Relay<SystemStatus>> systemStatusRelayProvider) {
    this.systemStatusRelayProvider = systemStatusRelayProvider;
  }

  @Override
  public Observable<SystemStatus> get() {
    return systemStatus$app_release(systemStatusRelayProvider.get());
  }

  public static RootBuilder_Module_SystemStatus$app_releaseFactory create(
      Provider<Relay<SystemStatus>> systemStatusRelayProvider) {
    return new RootBuilder_Module_SystemStatus$app_releaseFactory(systemStatusRelayProvider);
  }

  public static Observable<SystemStatus> systemStatus$app_release(
      Relay<SystemStatus> systemStatusRelay) {
    // If the module method returns null, this throws NullPointerException with this message, so
    // callers never receive a null stream.
    return Preconditions.checkNotNull(RootBuilder.Module.systemStatus$app_release(systemStatusRelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
