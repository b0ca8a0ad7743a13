/*
 * Supplies the EmptyPresenter by asking a Companion module instance for it on each get call, so
 * any caching is left to whatever provider wraps this factory. A null result from the module ends
 * in a NullPointerException with the message shown.
 */
package com.fenletor.goqueue.ribs.client.category;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class CategoryBuilder_Module_Companion_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  private final CategoryBuilder.Module.Companion module;

  public CategoryBuilder_Module_Companion_Presenter$app_releaseFactory(
      CategoryBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public EmptyPresenter get() {
    return presenter$app_release(module);
  }

  public static CategoryBuilder_Module_Companion_Presenter$app_releaseFactory create(
      CategoryBuilder.Module.Companion module) {
    return new CategoryBuilder_Module_Companion_Presenter$app_releaseFactory(module);
  }

  /**
   * Static form lets code that already holds a module instance get the presenter without building
   * a factory.
   */
  public static EmptyPresenter presenter$app_release(CategoryBuilder.Module.Companion instance) {
    return checkNotNull(instance.presenter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
