/*
 * Exposes a Relay<Sound> as an Observable<Sound> for injection. get() fetches the relay from
 * soundPlayerProvider, passes it to UsherBuilder.Module.play$app_release, and checks the
 * observable it gets back for null before returning it.
 */
package com.fenletor.goqueue.ribs.usher;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.sound_player.util.Sound;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class UsherBuilder_Module_Play$app_releaseFactory implements Factory<Observable<Sound>> {
  /**
   * A Provider is held rather than a relay, so the relay is looked up only when get() runs, not
   * when the factory is built.
   */
  private final Provider<Relay<Sound>> soundPlayerProvider;

  public UsherBuilder_Module_Play$app_releaseFactory(Provider<Relay<Sound>> soundPlayerProvider) {
    this.soundPlayerProvider = soundPlayerProvider;
  }

  @Override
  public Observable<Sound> get() {
    return play$app_release(soundPlayerProvider.get());
  }

  public static UsherBuilder_Module_Play$app_releaseFactory create(
      Provider<Relay<Sound>> soundPlayerProvider) {
    return new UsherBuilder_Module_Play$app_releaseFactory(soundPlayerProvider);
  }

  public static Observable<Sound> play$app_release(Relay<Sound> soundPlayer) {
    // A null observable from the module method throws NullPointerException here, so injection
    // sites never receive null.
    return Preconditions.checkNotNull(UsherBuilder.Module.play$app_release(soundPlayer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
