/*
 * Supplies an EmptyPresenter by calling presenter$app_release on a held
 * TextToSpeechBuilder.Module.Companion instance. get delegates to the static method, which throws
 * a NullPointerException if the companion returns null. Nothing here caches the result, so every
 * get calls the companion again.
 */
package com.fenletor.goqueue.ribs.text_to_speech;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextToSpeechBuilder_Module_Companion_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  private final TextToSpeechBuilder.Module.Companion module;

  public TextToSpeechBuilder_Module_Companion_Presenter$app_releaseFactory(
      TextToSpeechBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public EmptyPresenter get() {
    return presenter$app_release(module);
  }

  public static TextToSpeechBuilder_Module_Companion_Presenter$app_releaseFactory create(
      TextToSpeechBuilder.Module.Companion module) {
    return new TextToSpeechBuilder_Module_Companion_Presenter$app_releaseFactory(module);
  }

  public static EmptyPresenter presenter$app_release(TextToSpeechBuilder.Module.Companion instance) {
    return Preconditions.checkNotNull(instance.presenter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
