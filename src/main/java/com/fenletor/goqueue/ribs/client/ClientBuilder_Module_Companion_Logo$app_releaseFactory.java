/*
 * Produces the logo Drawable by passing Components from componentsProvider to the Companion
 * module's logo$app_release. It looks like the client background factory but adds a null check, so
 * this Drawable is always non-null while the background one may be null. create stores the module
 * and provider.
 */
package com.fenletor.goqueue.ribs.client;

import android.graphics.drawable.Drawable;

import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_Logo$app_releaseFactory implements Factory<Drawable> {
  private final Companion module;

  private final Provider<Components> componentsProvider;

  public ClientBuilder_Module_Companion_Logo$app_releaseFactory(Companion module,
      Provider<Components> componentsProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
  }

  @Override
  public Drawable get() {
    // Components is fetched on each call and passed straight to the helper, so the logo follows
    // whatever that provider supplies.
    return logo$app_release(module, componentsProvider.get());
  }

  public static ClientBuilder_Module_Companion_Logo$app_releaseFactory create(Companion module,
      Provider<Components> componentsProvider) {
    return new ClientBuilder_Module_Companion_Logo$app_releaseFactory(module, componentsProvider);
  }

  public static Drawable logo$app_release(Companion instance, Components components) {
    // If the module has no logo to return, this throws NullPointerException instead of returning
    // null the way the background factory does.
    return Preconditions.checkNotNull(instance.logo$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
