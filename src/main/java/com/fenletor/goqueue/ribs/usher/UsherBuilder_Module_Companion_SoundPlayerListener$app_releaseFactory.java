/*
 * Adapts an UsherInteractor into a SoundPlayerInteractor.Listener: get() fetches the interactor
 * from its provider and hands it, with the stored module companion, to
 * soundPlayerListener$app_release. A null listener from the companion is rejected with a
 * NullPointerException.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.ribs.sound_player.SoundPlayerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_SoundPlayerListener$app_releaseFactory implements Factory<SoundPlayerInteractor.Listener> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<UsherInteractor> interactorProvider;

  public UsherBuilder_Module_Companion_SoundPlayerListener$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<UsherInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SoundPlayerInteractor.Listener get() {
    // The interactor is resolved only when get() runs, so constructing this factory needs no
    // interactor yet.
    return soundPlayerListener$app_release(module, interactorProvider.get());
  }

  public static UsherBuilder_Module_Companion_SoundPlayerListener$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<UsherInteractor> interactorProvider) {
    return new UsherBuilder_Module_Companion_SoundPlayerListener$app_releaseFactory(
        module, interactorProvider);
  }

  /**
   * Callable without a factory when the interactor is already in hand, and it applies the same
   * null check as get().
   */
  public static SoundPlayerInteractor.Listener soundPlayerListener$app_release(
      UsherBuilder.Module.Companion instance, UsherInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.soundPlayerListener$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
