/*
 * Supplies the TextToSpeechInteractor.Listener by resolving a RootInteractor from its provider on
 * each get() and passing it to RootBuilder.Module.textToSpeechListener$app_release. Because the
 * listener is derived from that interactor, the interactor provider must be able to produce an
 * instance whenever this factory is asked for a listener.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.ribs.text_to_speech.TextToSpeechInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_TextToSpeechListener$app_releaseFactory implements Factory<TextToSpeechInteractor.Listener> {
  private final Provider<RootInteractor> interactorProvider;

  public RootBuilder_Module_TextToSpeechListener$app_releaseFactory(
      Provider<RootInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TextToSpeechInteractor.Listener get() {
    return textToSpeechListener$app_release(interactorProvider.get());
  }

  public static RootBuilder_Module_TextToSpeechListener$app_releaseFactory create(
      Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_TextToSpeechListener$app_releaseFactory(interactorProvider);
  }

  public static TextToSpeechInteractor.Listener textToSpeechListener$app_release(
      RootInteractor interactor) {
    // If the module returns null, this throws NullPointerException, so a null listener never
    // reaches injection.
    return Preconditions.checkNotNull(RootBuilder.Module.textToSpeechListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
