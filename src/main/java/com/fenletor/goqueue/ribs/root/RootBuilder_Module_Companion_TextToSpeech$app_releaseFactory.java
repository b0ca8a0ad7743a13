/*
 * Supplies a Relay of String to Dagger from the companion module. Each get() calls the module
 * method again through the static helper, so this factory keeps no relay of its own.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_Companion_TextToSpeech$app_releaseFactory implements Factory<Relay<String>> {
  private final RootBuilder.Module.Companion module;

  public RootBuilder_Module_Companion_TextToSpeech$app_releaseFactory(
      RootBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public Relay<String> get() {
    return textToSpeech$app_release(module);
  }

  public static RootBuilder_Module_Companion_TextToSpeech$app_releaseFactory create(
      RootBuilder.Module.Companion module) {
    return new RootBuilder_Module_Companion_TextToSpeech$app_releaseFactory(module);
  }

  public static Relay<String> textToSpeech$app_release(RootBuilder.Module.Companion instance) {
    // Rejects a null result with NullPointerException rather than handing null to an injection
    // site.
    return Preconditions.checkNotNull(
        instance.textToSpeech$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
