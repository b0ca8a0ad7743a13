/*
 * Provides the EmptyPresenter from the static presenter$app_release method on
 * CategoryBuilder.Module, so it needs no module instance and no dependencies.
 */
package com.fenletor.goqueue.ribs.client.category;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class CategoryBuilder_Module_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  /**
   * One shared instance is enough because the factory holds no fields; create always hands back
   * this object.
   */
  private static final CategoryBuilder_Module_Presenter$app_releaseFactory INSTANCE = new CategoryBuilder_Module_Presenter$app_releaseFactory();

  @Override
  public EmptyPresenter get() {
    return presenter$app_release();
  }

  public static CategoryBuilder_Module_Presenter$app_releaseFactory create() {
    return INSTANCE;
  }

  public static EmptyPresenter presenter$app_release() {
    return checkNotNull(CategoryBuilder.Module.presenter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
