/*
 * Supplies a Relay of Sound values taken straight from the module companion's
 * soundPlayer$app_release, with no other inputs, and the static helper throws a
 * NullPointerException with a fixed message if the companion returns null.
 */
package com.fenletor.goqueue.ribs.usher;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.sound_player.util.Sound;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsherBuilder_Module_Companion_SoundPlayer$app_releaseFactory implements Factory<Relay<Sound>> {
  private final UsherBuilder.Module.Companion module;

  public UsherBuilder_Module_Companion_SoundPlayer$app_releaseFactory(
      UsherBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public Relay<Sound> get() {
    // No provider is consulted, so each get() simply calls the companion again, and any sharing of
    // one relay comes from the companion or from how this factory is wrapped.
    return soundPlayer$app_release(module);
  }

  public static UsherBuilder_Module_Companion_SoundPlayer$app_releaseFactory create(
      UsherBuilder.Module.Companion module) {
    return new UsherBuilder_Module_Companion_SoundPlayer$app_releaseFactory(module);
  }

  public static Relay<Sound> soundPlayer$app_release(UsherBuilder.Module.Companion instance) {
    return Preconditions.checkNotNull(
        instance.soundPlayer$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
