/*
 * Creates a `KeypadRouter` by calling `router$app_release` on the module companion instance given
 * at construction. The router receives the component, view and interactor read from the three
 * providers. Each `get()` reads all three providers again and calls the module again, so this
 * factory does not cache anything. Reuse of one router depends on a wrapper such as `DoubleCheck`
 * around it. The static method can also be called without a factory and applies the same null
 * check.
 */
package com.fenletor.goqueue.ribs.client.keypad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Factory} for generating {@link KeypadRouter}. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeypadBuilder_Module_Companion_Router$app_releaseFactory implements Factory<KeypadRouter> {
  private final KeypadBuilder.Module.Companion module;

  private final Provider<KeypadBuilder.Component> componentProvider;

  private final Provider<KeypadView> viewProvider;

  private final Provider<KeypadInteractor> interactorProvider;

  public KeypadBuilder_Module_Companion_Router$app_releaseFactory(KeypadBuilder.Module.Companion module,
      Provider<KeypadBuilder.Component> componentProvider, Provider<KeypadView> viewProvider,
      Provider<KeypadInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public KeypadRouter get() {
    // The providers are resolved here, at call time, not when the factory is created.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static KeypadBuilder_Module_Companion_Router$app_releaseFactory create(
      KeypadBuilder.Module.Companion module,
      Provider<KeypadBuilder.Component> componentProvider, Provider<KeypadView> viewProvider,
      Provider<KeypadInteractor> interactorProvider) {
    return new KeypadBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static KeypadRouter router$app_release(KeypadBuilder.Module.Companion instance,
      KeypadBuilder.Component component, KeypadView view, KeypadInteractor interactor) {
    // If the companion method returns null, a `NullPointerException` carrying this message is
    // thrown instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
