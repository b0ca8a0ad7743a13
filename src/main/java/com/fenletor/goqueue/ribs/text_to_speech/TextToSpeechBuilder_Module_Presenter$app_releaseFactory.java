/*
 * Supplies an EmptyPresenter from the static TextToSpeechBuilder.Module.presenter$app_release and
 * rejects a null result with a NullPointerException. The factory holds no state, so create returns
 * one shared instance.
 */
package com.fenletor.goqueue.ribs.text_to_speech;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextToSpeechBuilder_Module_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  @Override
  public EmptyPresenter get() {
    return presenter$app_release();
  }

  public static TextToSpeechBuilder_Module_Presenter$app_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_release() {
    return Preconditions.checkNotNull(TextToSpeechBuilder.Module.presenter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class delays creating the shared factory until create first runs, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final TextToSpeechBuilder_Module_Presenter$app_releaseFactory INSTANCE = new TextToSpeechBuilder_Module_Presenter$app_releaseFactory();
  }
}
