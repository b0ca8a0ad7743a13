/*
 * Dagger factory that yields a KeypadInteractor.Listener by calling keypadListener$app_release on
 * a supplied PaxBuilder.Module.Companion instance with the current PaxInteractor. Callers can use
 * either get() on a factory made by create() or the static method with objects already in hand.
 * Both paths end in the same null check.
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
public final class PaxBuilder_Module_Companion_KeypadListener$app_releaseFactory implements Factory<KeypadInteractor.Listener> {
  private final PaxBuilder.Module.Companion module;

  private final Provider<PaxInteractor> interactorProvider;

  public PaxBuilder_Module_Companion_KeypadListener$app_releaseFactory(
      PaxBuilder.Module.Companion module, Provider<PaxInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public KeypadInteractor.Listener get() {
    // Fetches the interactor from its provider on every call and caches no result here.
    return keypadListener$app_release(module, interactorProvider.get());
  }

  public static PaxBuilder_Module_Companion_KeypadListener$app_releaseFactory create(
      PaxBuilder.Module.Companion module, Provider<PaxInteractor> interactorProvider) {
    return new PaxBuilder_Module_Companion_KeypadListener$app_releaseFactory(module, interactorProvider);
  }

  // Throws NullPointerException with this message if the module method returns null.
  public static KeypadInteractor.Listener keypadListener$app_release(
      PaxBuilder.Module.Companion instance, PaxInteractor interactor) {
    return Preconditions.checkNotNull(instance.keypadListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
