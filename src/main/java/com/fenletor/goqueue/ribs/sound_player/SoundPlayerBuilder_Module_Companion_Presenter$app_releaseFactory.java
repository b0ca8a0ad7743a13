/*
 * Supplies an EmptyPresenter by calling a presenter method on the module companion object that the
 * factory holds, and rejects a null result.
 */
package com.fenletor.goqueue.ribs.sound_player;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoundPlayerBuilder_Module_Companion_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  private final SoundPlayerBuilder.Module.Companion module;

  public SoundPlayerBuilder_Module_Companion_Presenter$app_releaseFactory(
      SoundPlayerBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public EmptyPresenter get() {
    // Delegates to the static helper, so each get asks the companion afresh; this factory caches
    // nothing.
    return presenter$app_release(module);
  }

  public static SoundPlayerBuilder_Module_Companion_Presenter$app_releaseFactory create(
      SoundPlayerBuilder.Module.Companion module) {
    return new SoundPlayerBuilder_Module_Companion_Presenter$app_releaseFactory(module);
  }

  public static EmptyPresenter presenter$app_release(SoundPlayerBuilder.Module.Companion instance) {
    // A null return throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.presenter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
