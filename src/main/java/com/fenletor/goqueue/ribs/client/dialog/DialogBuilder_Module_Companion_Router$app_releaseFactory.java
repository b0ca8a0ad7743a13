/*
 * Adapts the router method of a DialogBuilder.Module.Companion instance to the Provider interface.
 * Each get call pulls the component, view and interactor from their providers and asks the
 * companion for a router. Nothing is cached here, so repeated get calls repeat the whole lookup
 * and the companion call.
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
public final class DialogBuilder_Module_Companion_Router$app_releaseFactory implements Factory<DialogRouter> {
  private final DialogBuilder.Module.Companion module;

  private final Provider<DialogBuilder.Component> componentProvider;

  private final Provider<DialogView> viewProvider;

  private final Provider<DialogInteractor> interactorProvider;

  public DialogBuilder_Module_Companion_Router$app_releaseFactory(DialogBuilder.Module.Companion module,
      Provider<DialogBuilder.Component> componentProvider, Provider<DialogView> viewProvider,
      Provider<DialogInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DialogRouter get() {
    // Providers are read in parameter order: component, then view, then interactor.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DialogBuilder_Module_Companion_Router$app_releaseFactory create(
      DialogBuilder.Module.Companion module,
      Provider<DialogBuilder.Component> componentProvider, Provider<DialogView> viewProvider,
      Provider<DialogInteractor> interactorProvider) {
    return new DialogBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static DialogRouter router$app_release(DialogBuilder.Module.Companion instance,
      DialogBuilder.Component component, DialogView view, DialogInteractor interactor) {
    // A null router from the companion becomes a NullPointerException carrying the message shown,
    // so this returns a router or throws.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
