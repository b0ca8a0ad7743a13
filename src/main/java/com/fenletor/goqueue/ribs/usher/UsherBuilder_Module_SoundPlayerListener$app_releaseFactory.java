/*
 * Provides the SoundPlayerInteractor.Listener by passing the UsherInteractor from
 * interactorProvider to UsherBuilder.Module.soundPlayerListener$app_release. The listener is
 * therefore derived from whatever interactor that provider yields, and a null listener throws a
 * NullPointerException.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.ribs.sound_player.SoundPlayerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_SoundPlayerListener$app_releaseFactory implements Factory<SoundPlayerInteractor.Listener> {
  private final Provider<UsherInteractor> interactorProvider;

  public UsherBuilder_Module_SoundPlayerListener$app_releaseFactory(
      Provider<UsherInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SoundPlayerInteractor.Listener get() {
    // The interactor is fetched per call. If its provider returns a new interactor each time, each
    // listener is built from a different one.
    return soundPlayerListener$app_release(interactorProvider.get());
  }

  public static UsherBuilder_Module_SoundPlayerListener$app_releaseFactory create(
      Provider<UsherInteractor> interactorProvider) {
    return new UsherBuilder_Module_SoundPlayerListener$app_releaseFactory(interactorProvider);
  }

  public static SoundPlayerInteractor.Listener soundPlayerListener$app_release(
      UsherInteractor interactor) {
    // This static variant applies the same null check for callers that already hold an
    // UsherInteractor.
    return Preconditions.checkNotNull(UsherBuilder.Module.soundPlayerListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
