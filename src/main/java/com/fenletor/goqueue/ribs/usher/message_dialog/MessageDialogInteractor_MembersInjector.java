/*
 * Fills the presenter, dialog and listener fields of an existing MessageDialogInteractor. It does
 * this either through injectMembers, which reads three providers, or through the static setters
 * that DaggerMessageDialogBuilder_Component calls directly. The static setters write each field
 * exactly as given, with no null checks, so a null value is stored as is.
 */
package com.fenletor.goqueue.ribs.usher.message_dialog;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ribs.usher.message_dialog.util.MessageDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDialogInteractor_MembersInjector implements MembersInjector<MessageDialogInteractor> {
  private final Provider<MessageDialogInteractor.MessageDialogPresenter> presenterProvider;

  private final Provider<MessageDialog> dialogProvider;

  private final Provider<MessageDialogInteractor.Listener> listenerProvider;

  public MessageDialogInteractor_MembersInjector(
      Provider<MessageDialogInteractor.MessageDialogPresenter> presenterProvider,
      Provider<MessageDialog> dialogProvider,
      Provider<MessageDialogInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogProvider = dialogProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<MessageDialogInteractor> create(
      Provider<MessageDialogInteractor.MessageDialogPresenter> presenterProvider,
      Provider<MessageDialog> dialogProvider,
      Provider<MessageDialogInteractor.Listener> listenerProvider) {
    return new MessageDialogInteractor_MembersInjector(presenterProvider, dialogProvider, listenerProvider);
  }

  @Override
  public void injectMembers(MessageDialogInteractor instance) {
    // The presenter provider is read twice, once for the base Interactor's field and once for this
    // interactor's. Both fields get the same object only if the provider returns the same instance
    // each time.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialog(instance, dialogProvider.get());
    // Fields are set in this order, so a provider that throws leaves the earlier fields already
    // assigned.
    injectListener(instance, listenerProvider.get());
  }

  public static void injectPresenter(MessageDialogInteractor instance,
      MessageDialogInteractor.MessageDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialog(MessageDialogInteractor instance, MessageDialog dialog) {
    instance.dialog = dialog;
  }

  public static void injectListener(MessageDialogInteractor instance,
      MessageDialogInteractor.Listener listener) {
    instance.listener = listener;
  }
}
