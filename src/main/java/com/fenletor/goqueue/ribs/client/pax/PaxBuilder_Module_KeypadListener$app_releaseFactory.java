/*
 * Dagger factory for the keypad listener that calls the static
 * PaxBuilder.Module.keypadListener$app_release, so it holds no module instance.
 * DaggerPaxBuilder_Component wraps it in DoubleCheck to keep a single listener.
 */
package com.fenletor.goqueue.ribs.client.pax;

import com.fenletor.goqueue.ribs.client.keypad.KeypadInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaxBuilder_Module_KeypadListener$app_releaseFactory implements Factory<KeypadInteractor.Listener> {
  private final Provider<PaxInteractor> interactorProvider;

  public PaxBuilder_Module_KeypadListener$app_releaseFactory(
      Provider<PaxInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public KeypadInteractor.Listener get() {
    // Reads the interactor again on each call before asking the module for a listener.
    return keypadListener$app_release(interactorProvider.get());
  }

  public static PaxBuilder_Module_KeypadListener$app_releaseFactory create(
      Provider<PaxInteractor> interactorProvider) {
    return new PaxBuilder_Module_KeypadListener$app_releaseFactory(interactorProvider);
  }

  // A null from the module method ends in a NullPointerException with this message.
  public static KeypadInteractor.Listener keypadListener$app_release(PaxInteractor interactor) {
    return Preconditions.checkNotNull(PaxBuilder.Module.keypadListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
