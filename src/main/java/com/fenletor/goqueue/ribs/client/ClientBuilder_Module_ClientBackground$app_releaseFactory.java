/*
 * Derives the client background Drawable from a Components object, read from its provider on each
 * get(), via the module's static method.
 */
package com.fenletor.goqueue.ribs.client;

import android.graphics.drawable.Drawable;

import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientBuilder_Module_ClientBackground$app_releaseFactory implements Factory<Drawable> {
  private final Provider<Components> componentsProvider;

  public ClientBuilder_Module_ClientBackground$app_releaseFactory(Provider<Components> componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public Drawable get() {
    return clientBackground$app_release(componentsProvider.get());
  }

  public static ClientBuilder_Module_ClientBackground$app_releaseFactory create(Provider<Components> componentsProvider) {
    return new ClientBuilder_Module_ClientBackground$app_releaseFactory(componentsProvider);
  }

  /**
   * Unlike the sibling factories here, there is no null check: a null Drawable from the module is
   * returned to the caller as is.
   */
  public static Drawable clientBackground$app_release(Components components) {
    return ClientBuilder.Module.clientBackground$app_release(components);
  }
}
