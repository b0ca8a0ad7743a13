/*
 * Produces the client background Drawable by passing a Components value from componentsProvider to
 * the Companion module's clientBackground$app_release. It is the only provider here that returns
 * the module's result without a null check.
 */
package com.fenletor.goqueue.ribs.client;

import android.graphics.drawable.Drawable;

import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_ClientBackground$app_releaseFactory implements Factory<Drawable> {
  private final Companion module;

  private final Provider<Components> componentsProvider;

  public ClientBuilder_Module_Companion_ClientBackground$app_releaseFactory(Companion module,
      Provider<Components> componentsProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
  }

  @Override
  public Drawable get() {
    // Components is fetched on each call and passed straight through, so the Drawable reflects
    // whatever the provider supplies at that moment.
    return clientBackground$app_release(module, componentsProvider.get());
  }

  public static ClientBuilder_Module_Companion_ClientBackground$app_releaseFactory create(
      Companion module, Provider<Components> componentsProvider) {
    return new ClientBuilder_Module_Companion_ClientBackground$app_releaseFactory(module, componentsProvider);
  }

  public static Drawable clientBackground$app_release(Companion instance, Components components) {
    // There is no Preconditions wrapper, so a null from the module is returned as is and get() can
    // yield null; any code injecting this Drawable has to cope with that.
    return instance.clientBackground$app_release(components);
  }
}
