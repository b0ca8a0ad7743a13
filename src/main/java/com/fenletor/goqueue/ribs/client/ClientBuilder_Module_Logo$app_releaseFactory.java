/*
 * Supplies a logo Drawable to the Dagger graph: each get() asks the Components provider for a
 * value and passes it to ClientBuilder.Module.logo$app_release. The module method, not this class,
 * decides how the logo is made, and no result is cached here.
 */
package com.fenletor.goqueue.ribs.client;

import android.graphics.drawable.Drawable;

import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Logo$app_releaseFactory implements Factory<Drawable> {
  private final Provider<Components> componentsProvider;

  public ClientBuilder_Module_Logo$app_releaseFactory(Provider<Components> componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public Drawable get() {
    return logo$app_release(componentsProvider.get());
  }

  public static ClientBuilder_Module_Logo$app_releaseFactory create(
      Provider<Components> componentsProvider) {
    return new ClientBuilder_Module_Logo$app_releaseFactory(componentsProvider);
  }

  public static Drawable logo$app_release(Components components) {
    // A null logo throws NullPointerException here instead of reaching the code that injects it.
    return Preconditions.checkNotNull(
        ClientBuilder.Module.logo$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
