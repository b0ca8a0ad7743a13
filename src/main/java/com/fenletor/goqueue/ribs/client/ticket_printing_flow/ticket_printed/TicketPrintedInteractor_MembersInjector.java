/*
 * Sets the fields of a TicketPrintedInteractor from five providers. injectMembers reads one value
 * from each provider and writes it through the static helpers. The component in this package calls
 * the same static helpers directly, taking its values from its own sources.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed;

import android.graphics.drawable.Drawable;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.style.ClientStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketPrintedInteractor_MembersInjector implements MembersInjector<TicketPrintedInteractor> {
  private final Provider<TicketPrintedInteractor.TicketPrintedPresenter> presenterProvider;

  private final Provider<ClientStyle.DialogStyle> dialogStyleProvider;

  private final Provider<Drawable> logoProvider;

  private final Provider<Label> messageProvider;

  private final Provider<TicketPrintedInteractor.Listener> listenerProvider;

  public TicketPrintedInteractor_MembersInjector(
      Provider<TicketPrintedInteractor.TicketPrintedPresenter> presenterProvider,
      Provider<ClientStyle.DialogStyle> dialogStyleProvider, Provider<Drawable> logoProvider,
      Provider<Label> messageProvider,
      Provider<TicketPrintedInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogStyleProvider = dialogStyleProvider;
    this.logoProvider = logoProvider;
    this.messageProvider = messageProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<TicketPrintedInteractor> create(
      Provider<TicketPrintedInteractor.TicketPrintedPresenter> presenterProvider,
      Provider<ClientStyle.DialogStyle> dialogStyleProvider, Provider<Drawable> logoProvider,
      Provider<Label> messageProvider,
      Provider<TicketPrintedInteractor.Listener> listenerProvider) {
    return new TicketPrintedInteractor_MembersInjector(presenterProvider, dialogStyleProvider, logoProvider, messageProvider, listenerProvider);
  }

  @Override
  public void injectMembers(TicketPrintedInteractor instance) {
    // The presenter provider is read twice, once for the base Interactor field and once for the
    // subclass field. The two calls return the same object only if the provider caches it, as
    // DoubleCheck does.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogStyle(instance, dialogStyleProvider.get());
    injectLogo(instance, logoProvider.get());
    injectMessage(instance, messageProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  // Each static helper overwrites its field without a null check, so a null argument is stored as
  // null.
  public static void injectPresenter(TicketPrintedInteractor instance,
      TicketPrintedInteractor.TicketPrintedPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogStyle(TicketPrintedInteractor instance,
      ClientStyle.DialogStyle dialogStyle) {
    instance.dialogStyle = dialogStyle;
  }

  public static void injectLogo(TicketPrintedInteractor instance, Drawable logo) {
    instance.logo = logo;
  }

  public static void injectMessage(TicketPrintedInteractor instance, Label message) {
    instance.message = message;
  }

  public static void injectListener(TicketPrintedInteractor instance,
      TicketPrintedInteractor.Listener listener) {
    instance.listener = listener;
  }
}
