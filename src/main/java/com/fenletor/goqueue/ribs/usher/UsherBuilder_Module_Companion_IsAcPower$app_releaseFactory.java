/*
 * Provides a Boolean from isAcPower$app_release on the stored Companion, given the Components from
 * its provider. The helper returns a primitive boolean, so there is no null check and get boxes
 * the value into a Boolean.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_IsAcPower$app_releaseFactory implements Factory<Boolean> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Components> componentsProvider;

  public UsherBuilder_Module_Companion_IsAcPower$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Components> componentsProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
  }

  @Override
  public Boolean get() {
    return isAcPower$app_release(module, componentsProvider.get());
  }

  public static UsherBuilder_Module_Companion_IsAcPower$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Components> componentsProvider) {
    return new UsherBuilder_Module_Companion_IsAcPower$app_releaseFactory(module, componentsProvider);
  }

  public static boolean isAcPower$app_release(UsherBuilder.Module.Companion instance,
      Components components) {
    // Each call works out the answer again from the Components it is given; nothing is kept
    // between calls.
    return instance.isAcPower$app_release(components);
  }
}
