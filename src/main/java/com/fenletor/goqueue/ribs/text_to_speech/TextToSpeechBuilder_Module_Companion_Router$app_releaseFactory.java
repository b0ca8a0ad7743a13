/*
 * Supplies a TextToSpeechRouter by taking a component and an interactor from its two providers and
 * passing them to router$app_release on a held companion instance. The constructor and create only
 * store their arguments, so neither provider is queried until get runs. A null router from the
 * companion fails with a NullPointerException.
 */
package com.fenletor.goqueue.ribs.text_to_speech;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextToSpeechBuilder_Module_Companion_Router$app_releaseFactory implements Factory<TextToSpeechRouter> {
  private final TextToSpeechBuilder.Module.Companion module;

  private final Provider<TextToSpeechBuilder.Component> componentProvider;

  private final Provider<TextToSpeechInteractor> interactorProvider;

  public TextToSpeechBuilder_Module_Companion_Router$app_releaseFactory(
      TextToSpeechBuilder.Module.Companion module,
      Provider<TextToSpeechBuilder.Component> componentProvider,
      Provider<TextToSpeechInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TextToSpeechRouter get() {
    // Both providers are read on every call and nothing is cached here. A caller that needs one
    // shared router must wrap this factory in a caching provider such as DoubleCheck.
    return router$app_release(module, componentProvider.get(), interactorProvider.get());
  }

  public static TextToSpeechBuilder_Module_Companion_Router$app_releaseFactory create(
      TextToSpeechBuilder.Module.Companion module,
      Provider<TextToSpeechBuilder.Component> componentProvider,
      Provider<TextToSpeechInteractor> interactorProvider) {
    return new TextToSpeechBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, interactorProvider);
  }

  public static TextToSpeechRouter router$app_release(TextToSpeechBuilder.Module.Companion instance,
      TextToSpeechBuilder.Component component, TextToSpeechInteractor interactor) {
    // The null check turns a missing router into an immediate NullPointerException rather than
    // letting null reach callers.
    return Preconditions.checkNotNull(instance.router$app_release(component, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
