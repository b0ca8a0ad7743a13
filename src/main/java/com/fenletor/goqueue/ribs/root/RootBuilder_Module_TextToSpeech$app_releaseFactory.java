/*
 * Provides the Relay<String> that RootBuilder.Module.textToSpeech$app_release creates, through a
 * factory that keeps no state.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_TextToSpeech$app_releaseFactory implements Factory<Relay<String>> {
  /**
   * The factory holds no state, so create() reuses this single static instance.
   */
  private static final RootBuilder_Module_TextToSpeech$app_releaseFactory INSTANCE = new RootBuilder_Module_TextToSpeech$app_releaseFactory();

  @Override
  public Relay<String> get() {
    return textToSpeech$app_release();
  }

  public static RootBuilder_Module_TextToSpeech$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Relay<String> textToSpeech$app_release() {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(RootBuilder.Module.textToSpeech$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
