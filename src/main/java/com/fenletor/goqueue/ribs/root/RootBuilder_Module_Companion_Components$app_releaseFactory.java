/*
 * Supplies the Components binding by calling components$app_release on the held Module.Companion
 * object. Each get() asks the companion again, and a null result throws NullPointerException with
 * the message shown.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_Companion_Components$app_releaseFactory implements Factory<Components> {
  private final RootBuilder.Module.Companion module;

  public RootBuilder_Module_Companion_Components$app_releaseFactory(RootBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public Components get() {
    return components$app_release(module);
  }

  /**
   * Returns a new factory for each call. The companion is captured as given and is not checked
   * until get().
   */
  public static RootBuilder_Module_Companion_Components$app_releaseFactory create(
      RootBuilder.Module.Companion module) {
    return new RootBuilder_Module_Companion_Components$app_releaseFactory(module);
  }

  public static Components components$app_release(RootBuilder.Module.Companion instance) {
    return Preconditions.checkNotNull(
        instance.components$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
