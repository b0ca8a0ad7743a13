/*
 * Builds a TextToSpeechInteractor.Listener from a RootInteractor using the companion module. get()
 * first pulls the interactor from its provider, then passes it with the module to the static
 * helper, which null-checks the listener the module returns.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.ribs.text_to_speech.TextToSpeechInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_TextToSpeechListener$app_releaseFactory implements Factory<TextToSpeechInteractor.Listener> {
  private final RootBuilder.Module.Companion module;

  /**
   * Resolved lazily: the interactor is requested only inside get(), not when the factory is
   * created.
   */
  private final Provider<RootInteractor> interactorProvider;

  public RootBuilder_Module_Companion_TextToSpeechListener$app_releaseFactory(
      RootBuilder.Module.Companion module,
      Provider<RootInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TextToSpeechInteractor.Listener get() {
    return textToSpeechListener$app_release(module, interactorProvider.get());
  }

  public static RootBuilder_Module_Companion_TextToSpeechListener$app_releaseFactory create(
      RootBuilder.Module.Companion module,
      Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_Companion_TextToSpeechListener$app_releaseFactory(module, interactorProvider);
  }

  public static TextToSpeechInteractor.Listener textToSpeechListener$app_release(
      RootBuilder.Module.Companion instance, RootInteractor interactor) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.textToSpeechListener$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
