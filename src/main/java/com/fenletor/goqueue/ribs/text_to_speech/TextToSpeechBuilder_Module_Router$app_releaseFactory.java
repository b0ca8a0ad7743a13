/*
 * Supplies a TextToSpeechRouter by reading a component and an interactor from its two providers on
 * every get and passing them to the static TextToSpeechBuilder.Module.router$app_release.
 * DaggerTextToSpeechBuilder_Component wraps this factory in DoubleCheck, so that component builds
 * only one router.
 */
package com.fenletor.goqueue.ribs.text_to_speech;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextToSpeechBuilder_Module_Router$app_releaseFactory implements Factory<TextToSpeechRouter> {
  private final Provider<TextToSpeechBuilder.Component> componentProvider;

  private final Provider<TextToSpeechInteractor> interactorProvider;

  public TextToSpeechBuilder_Module_Router$app_releaseFactory(
      Provider<TextToSpeechBuilder.Component> componentProvider,
      Provider<TextToSpeechInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TextToSpeechRouter get() {
    return router$app_release(componentProvider.get(), interactorProvider.get());
  }

  public static TextToSpeechBuilder_Module_Router$app_releaseFactory create(
      Provider<TextToSpeechBuilder.Component> componentProvider,
      Provider<TextToSpeechInteractor> interactorProvider) {
    return new TextToSpeechBuilder_Module_Router$app_releaseFactory(componentProvider, interactorProvider);
  }

  public static TextToSpeechRouter router$app_release(TextToSpeechBuilder.Component component,
      TextToSpeechInteractor interactor) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNull(TextToSpeechBuilder.Module.router$app_release(component, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
