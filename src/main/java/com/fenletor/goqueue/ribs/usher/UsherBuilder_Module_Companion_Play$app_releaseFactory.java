/*
 * Provides an RxJava Observable of Sound by calling play$app_release on the stored Companion with
 * the Relay of Sound from its provider. An RxRelay Relay both accepts and emits values, while the
 * result type lets callers only observe Sound values. Each get call fetches the relay again and
 * asks the module for a new result.
 */
package com.fenletor.goqueue.ribs.usher;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.sound_player.util.Sound;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_Play$app_releaseFactory implements Factory<Observable<Sound>> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Relay<Sound>> soundPlayerProvider;

  public UsherBuilder_Module_Companion_Play$app_releaseFactory(
      UsherBuilder.Module.Companion module,
      Provider<Relay<Sound>> soundPlayerProvider) {
    this.module = module;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  @Override
  public Observable<Sound> get() {
    return play$app_release(module, soundPlayerProvider.get());
  }

  public static UsherBuilder_Module_Companion_Play$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Relay<Sound>> soundPlayerProvider) {
    return new UsherBuilder_Module_Companion_Play$app_releaseFactory(module, soundPlayerProvider);
  }

  public static Observable<Sound> play$app_release(UsherBuilder.Module.Companion instance,
      Relay<Sound> soundPlayer) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.play$app_release(soundPlayer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
