/*
 * Supplies Components from a static RootBuilder.Module method that takes no arguments, so the
 * factory holds no state.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_Components$app_releaseFactory implements Factory<Components> {
  /**
   * One shared instance suffices because there are no fields; create() always returns it.
   */
  private static final RootBuilder_Module_Components$app_releaseFactory INSTANCE = new RootBuilder_Module_Components$app_releaseFactory();

  @Override
  public Components get() {
    return components$app_release();
  }

  public static RootBuilder_Module_Components$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Components components$app_release() {
    // A null result here throws NullPointerException.
    return Preconditions.checkNotNull(
        RootBuilder.Module.components$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
