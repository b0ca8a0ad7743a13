/*
 * Supplies a MessageDialogRouter by calling the router method on a
 * MessageDialogBuilder.Module.Companion instance, passing a component, view and interactor taken
 * from three providers. get() reads every provider afresh and builds a new router each time, so
 * any caching has to come from a wrapper such as DoubleCheck. The static router$app_release lets
 * callers build a router directly without a factory instance.
 */
package com.fenletor.goqueue.ribs.usher.message_dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDialogBuilder_Module_Companion_Router$app_releaseFactory implements Factory<MessageDialogRouter> {
  /**
   * Receiver for the router method. It is not null-checked, so a null module fails only when get()
   * runs.
   */
  private final MessageDialogBuilder.Module.Companion module;

  private final Provider<MessageDialogBuilder.Component> componentProvider;

  private final Provider<MessageDialogView> viewProvider;

  private final Provider<MessageDialogInteractor> interactorProvider;

  public MessageDialogBuilder_Module_Companion_Router$app_releaseFactory(
      MessageDialogBuilder.Module.Companion module,
      Provider<MessageDialogBuilder.Component> componentProvider,
      Provider<MessageDialogView> viewProvider, Provider<MessageDialogInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageDialogRouter get() {
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static MessageDialogBuilder_Module_Companion_Router$app_releaseFactory create(
      MessageDialogBuilder.Module.Companion module,
      Provider<MessageDialogBuilder.Component> componentProvider,
      Provider<MessageDialogView> viewProvider, Provider<MessageDialogInteractor> interactorProvider) {
    return new MessageDialogBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static MessageDialogRouter router$app_release(MessageDialogBuilder.Module.Companion instance,
      MessageDialogBuilder.Component component, MessageDialogView view,
      MessageDialogInteractor interactor) {
    // A null router from the companion method throws NullPointerException here with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
