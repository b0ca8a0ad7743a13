/*
 * Turns the static DialogBuilder.Module.router$app_release method into a Factory for DialogRouter.
 * The dialog component wraps it in DoubleCheck so that it runs once. Each get call reads the three
 * providers afresh and calls the module method.
 */
package com.fenletor.goqueue.ribs.client.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
"unchecked",
"rawtypes",
"KotlinInternal",
"KotlinInternalInJava"
})
public final class DialogBuilder_Module_Router$app_releaseFactory implements Factory<DialogRouter> {
  private final Provider<DialogBuilder.Component> componentProvider;

  private final Provider<DialogView> viewProvider;

  private final Provider<DialogInteractor> interactorProvider;

  public DialogBuilder_Module_Router$app_releaseFactory(Provider<DialogBuilder.Component> componentProvider,
      Provider<DialogView> viewProvider, Provider<DialogInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DialogRouter get() {
    // As wired by the dialog component, componentProvider yields that component itself and
    // viewProvider yields the bound view.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DialogBuilder_Module_Router$app_releaseFactory create(
      Provider<DialogBuilder.Component> componentProvider, Provider<DialogView> viewProvider,
      Provider<DialogInteractor> interactorProvider) {
    return new DialogBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static DialogRouter router$app_release(DialogBuilder.Component component, DialogView view,
      DialogInteractor interactor) {
    // A null from the module method becomes a NullPointerException, so get either returns a router
    // or throws.
    return Preconditions.checkNotNull(DialogBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
