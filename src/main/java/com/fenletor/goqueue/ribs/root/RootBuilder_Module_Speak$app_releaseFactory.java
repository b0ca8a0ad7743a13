/*
 * Provides an Observable of String that RootBuilder.Module builds from a Relay of String. get()
 * fetches the relay from its provider and hands it to the static helper, which null-checks the
 * module's result.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RootBuilder_Module_Speak$app_releaseFactory implements Factory<Observable<String>> {
  /**
   * Yields the Relay of String the Observable is derived from, asked once per get().
   */
  private final Provider<Relay<String>> textToSpeechProvider;

  public RootBuilder_Module_Speak$app_releaseFactory(
      Provider<Relay<String>> textToSpeechProvider) {
    this.textToSpeechProvider = textToSpeechProvider;
  }

  @Override
  public Observable<String> get() {
    return speak$app_release(textToSpeechProvider.get());
  }

  public static RootBuilder_Module_Speak$app_releaseFactory create(
      Provider<Relay<String>> textToSpeechProvider) {
    return new RootBuilder_Module_Speak$app_releaseFactory(textToSpeechProvider);
  }

  public static Observable<String> speak$app_release(Relay<String> textToSpeech) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        RootBuilder.Module.speak$app_release(textToSpeech),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
