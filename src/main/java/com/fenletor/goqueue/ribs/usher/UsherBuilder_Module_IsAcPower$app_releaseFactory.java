/*
 * Reports a Boolean derived from Components by calling the static
 * UsherBuilder.Module.isAcPower$app_release with Components taken from its provider on each get().
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsherBuilder_Module_IsAcPower$app_releaseFactory implements Factory<Boolean> {
  private final Provider<Components> componentsProvider;

  public UsherBuilder_Module_IsAcPower$app_releaseFactory(
      Provider<Components> componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public Boolean get() {
    // The static method returns a primitive boolean, which is boxed here into the Boolean that
    // Factory requires.
    return isAcPower$app_release(componentsProvider.get());
  }

  public static UsherBuilder_Module_IsAcPower$app_releaseFactory create(
      Provider<Components> componentsProvider) {
    return new UsherBuilder_Module_IsAcPower$app_releaseFactory(componentsProvider);
  }

  /**
   * Unlike the other factories, no null check is made here, because a primitive boolean cannot be
   * null.
   */
  public static boolean isAcPower$app_release(Components components) {
    return UsherBuilder.Module.isAcPower$app_release(components);
  }
}
