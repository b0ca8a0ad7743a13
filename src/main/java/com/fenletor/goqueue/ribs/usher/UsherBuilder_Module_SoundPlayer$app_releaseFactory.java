/*
 * Supplies a Relay<Sound> that needs no inputs, so one shared factory object serves every caller.
 */
package com.fenletor.goqueue.ribs.usher;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.sound_player.util.Sound;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsherBuilder_Module_SoundPlayer$app_releaseFactory implements Factory<Relay<Sound>> {
  /**
   * The factory holds no fields, so a single eagerly built INSTANCE is enough.
   */
  private static final UsherBuilder_Module_SoundPlayer$app_releaseFactory INSTANCE = new UsherBuilder_Module_SoundPlayer$app_releaseFactory();

  @Override
  public Relay<Sound> get() {
    // The module method runs on every get(), so sharing this factory does not by itself share one
    // relay.
    return soundPlayer$app_release();
  }

  public static UsherBuilder_Module_SoundPlayer$app_releaseFactory create() {
    // Returns the same INSTANCE each time instead of allocating a new factory.
    return INSTANCE;
  }

  public static Relay<Sound> soundPlayer$app_release() {
    return Preconditions.checkNotNull(UsherBuilder.Module.soundPlayer$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
