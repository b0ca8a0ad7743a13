/*
 * Provides an Observable<String> by taking a Relay<String> from textToSpeechProvider and letting
 * the module companion's speak method derive the stream from it; the result is null-checked.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.root.RootBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_Speak$app_releaseFactory implements Factory<Observable<String>> {
  private final Module.Companion module;

  /**
   * Read on every get(), and the factory holds the provider, never the relay.
   */
  private final Provider<Relay<String>> textToSpeechProvider;

  public RootBuilder_Module_Companion_Speak$app_releaseFactory(Module.Companion module,
      Provider<Relay<String>> textToSpeechProvider) {
    this.module = module;
    this.textToSpeechProvider = textToSpeechProvider;
  }

  @Override
  public Observable<String> get() {
    return speak$app_release(module, textToSpeechProvider.get());
  }

  public static RootBuilder_Module_Companion_Speak$app_releaseFactory create(Module.Companion module,
      Provider<Relay<String>> textToSpeechProvider) {
    return new RootBuilder_Module_Companion_Speak$app_releaseFactory(module, textToSpeechProvider);
  }

  public static Observable<String> speak$app_release(Module.Companion instance,
      Relay<String> textToSpeech) {
    // A null stream from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.speak$app_release(textToSpeech), "Cannot return null from a non-@Nullable @Provides method");
  }
}
