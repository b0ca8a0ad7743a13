/*
 * Creates a `KeypadRouter` by calling the static module method
 * `KeypadBuilder.Module.router$app_release` with the component, view and interactor. Those three
 * values are read from the providers on every `get()`. The component in this package wraps this
 * factory in `DoubleCheck`, so in that graph the module method runs only once.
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
public final class KeypadBuilder_Module_Router$app_releaseFactory implements Factory<KeypadRouter> {
  private final Provider<KeypadBuilder.Component> componentProvider;

  private final Provider<KeypadView> viewProvider;

  private final Provider<KeypadInteractor> interactorProvider;

  public KeypadBuilder_Module_Router$app_releaseFactory(
      Provider<KeypadBuilder.Component> componentProvider, Provider<KeypadView> viewProvider,
      Provider<KeypadInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public KeypadRouter get() {
    // No caching here: two `get()` calls on a bare factory run the module method twice.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static KeypadBuilder_Module_Router$app_releaseFactory create(
      Provider<KeypadBuilder.Component> componentProvider, Provider<KeypadView> viewProvider,
      Provider<KeypadInteractor> interactorProvider) {
    return new KeypadBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static KeypadRouter router$app_release(KeypadBuilder.Component component, KeypadView view,
      KeypadInteractor interactor) {
    // A null result from the module becomes a `NullPointerException` with this message.
    return Preconditions.checkNotNull(KeypadBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
