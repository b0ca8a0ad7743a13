/*
 * Supplies an EmptyPresenter from the module's static presenter method through one shared factory
 * instance.
 */
package com.fenletor.goqueue.ribs.sound_player;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoundPlayerBuilder_Module_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  @Override
  public EmptyPresenter get() {
    return presenter$app_release();
  }

  public static SoundPlayerBuilder_Module_Presenter$app_releaseFactory create() {
    // INSTANCE is created when InstanceHolder is first touched, under JVM class initialization
    // rules, so every create call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_release() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(SoundPlayerBuilder.Module.presenter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SoundPlayerBuilder_Module_Presenter$app_releaseFactory INSTANCE = new SoundPlayerBuilder_Module_Presenter$app_releaseFactory();
  }
}
