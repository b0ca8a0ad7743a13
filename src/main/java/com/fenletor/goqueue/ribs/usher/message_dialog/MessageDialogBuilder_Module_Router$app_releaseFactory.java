/*
 * Supplies a MessageDialogRouter by passing a component, view and interactor from three providers
 * to the static router$app_release method on MessageDialogBuilder.Module.
 * DaggerMessageDialogBuilder_Component wraps this factory in DoubleCheck and gives it a provider
 * that returns the component itself, so the router is built once per component.
 */
package com.fenletor.goqueue.ribs.usher.message_dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDialogBuilder_Module_Router$app_releaseFactory implements Factory<MessageDialogRouter> {
  private final Provider<MessageDialogBuilder.Component> componentProvider;

  private final Provider<MessageDialogView> viewProvider;

  private final Provider<MessageDialogInteractor> interactorProvider;

  public MessageDialogBuilder_Module_Router$app_releaseFactory(
      Provider<MessageDialogBuilder.Component> componentProvider,
      Provider<MessageDialogView> viewProvider,
      Provider<MessageDialogInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageDialogRouter get() {
    // Each call fetches all three dependencies and builds a new router; nothing is cached at this
    // level.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static MessageDialogBuilder_Module_Router$app_releaseFactory create(
      Provider<MessageDialogBuilder.Component> componentProvider,
      Provider<MessageDialogView> viewProvider,
      Provider<MessageDialogInteractor> interactorProvider) {
    return new MessageDialogBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static MessageDialogRouter router$app_release(MessageDialogBuilder.Component component,
      MessageDialogView view, MessageDialogInteractor interactor) {
    // A null result from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(MessageDialogBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
