/*
 * Fills a DialogInteractor's package-visible fields from nine providers. injectMembers reads the
 * providers and stores their values one after another. The static inject methods each perform a
 * single field write. The dialog component calls them directly with its own values instead of
 * building this injector. Providers are only held at construction, so values are fetched when
 * injectMembers runs and fetched again on each later call.
 */
package com.fenletor.goqueue.ribs.client.dialog;

import android.graphics.drawable.Drawable;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.QueueConfig;
import com.fenletor.goqueue.model.SystemStatus;
import com.fenletor.goqueue.model.style.ClientStyle;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DialogInteractor_MembersInjector implements MembersInjector<DialogInteractor> {
  // Read twice per injectMembers call, once for each presenter field.
  private final Provider<DialogInteractor.DialogPresenter> presenterProvider;

  private final Provider<Drawable> logoProvider;

  private final Provider<Label> messageProvider;

  // Must not yield null, because injectDismissible takes a primitive boolean and a null Boolean
  // throws a NullPointerException when unboxed.
  private final Provider<Boolean> dismissibleProvider;

  private final Provider<Observable<SystemStatus>> systemStatusProvider;

  private final Provider<QueueConfig> queueConfigProvider;

  private final Provider<ClientStyle.DialogStyle> dialogStyleProvider;

  private final Provider<ClientStyle.CallAssistStyle> callAssistStyleProvider;

  private final Provider<DialogInteractor.Listener> listenerProvider;

  public DialogInteractor_MembersInjector(
      Provider<DialogInteractor.DialogPresenter> presenterProvider, Provider<Drawable> logoProvider,
      Provider<Label> messageProvider, Provider<Boolean> dismissibleProvider,
      Provider<Observable<SystemStatus>> systemStatusProvider,
      Provider<QueueConfig> queueConfigProvider,
      Provider<ClientStyle.DialogStyle> dialogStyleProvider,
      Provider<ClientStyle.CallAssistStyle> callAssistStyleProvider,
      Provider<DialogInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.logoProvider = logoProvider;
    this.messageProvider = messageProvider;
    this.dismissibleProvider = dismissibleProvider;
    this.systemStatusProvider = systemStatusProvider;
    this.queueConfigProvider = queueConfigProvider;
    this.dialogStyleProvider = dialogStyleProvider;
    this.callAssistStyleProvider = callAssistStyleProvider;
    this.listenerProvider = listenerProvider;
  }

  // Static counterpart of the constructor that returns the interface type. The providers are
  // stored as given, with no null checks.
  public static MembersInjector<DialogInteractor> create(
      Provider<DialogInteractor.DialogPresenter> presenterProvider, Provider<Drawable> logoProvider,
      Provider<Label> messageProvider, Provider<Boolean> dismissibleProvider,
      Provider<Observable<SystemStatus>> systemStatusProvider,
      Provider<QueueConfig> queueConfigProvider,
      Provider<ClientStyle.DialogStyle> dialogStyleProvider,
      Provider<ClientStyle.CallAssistStyle> callAssistStyleProvider,
      Provider<DialogInteractor.Listener> listenerProvider) {
    return new DialogInteractor_MembersInjector(presenterProvider, logoProvider, messageProvider, dismissibleProvider, systemStatusProvider, queueConfigProvider, dialogStyleProvider, callAssistStyleProvider, listenerProvider);
  }

  @Override
  public void injectMembers(DialogInteractor instance) {
    // The base Interactor presenter is set first, then DialogInteractor's own. The two fields hold
    // the same object only if presenterProvider returns one instance each time, as a DoubleCheck
    // provider does.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // No null check is applied from here on, so a null logo, message, status, config, style or
    // listener is stored as it is. This differs from the component's path, which rejects nulls
    // from its parent.
    injectLogo(instance, logoProvider.get());
    injectMessage(instance, messageProvider.get());
    injectDismissible(instance, dismissibleProvider.get());
    injectSystemStatus(instance, systemStatusProvider.get());
    injectQueueConfig(instance, queueConfigProvider.get());
    injectDialogStyle(instance, dialogStyleProvider.get());
    injectCallAssistStyle(instance, callAssistStyleProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  public static void injectPresenter(DialogInteractor instance,
      DialogInteractor.DialogPresenter presenter) {
    // Writes the field directly, so DialogInteractor must keep it visible to this package and not
    // final.
    instance.presenter = presenter;
  }

  public static void injectLogo(DialogInteractor instance, Drawable logo) {
    instance.logo = logo;
  }

  public static void injectMessage(DialogInteractor instance, Label message) {
    instance.message = message;
  }

  public static void injectDismissible(DialogInteractor instance, boolean dismissible) {
    instance.dismissible = dismissible;
  }

  public static void injectSystemStatus(DialogInteractor instance,
      Observable<SystemStatus> systemStatus) {
    instance.systemStatus = systemStatus;
  }

  public static void injectQueueConfig(DialogInteractor instance, QueueConfig queueConfig) {
    instance.queueConfig = queueConfig;
  }

  public static void injectDialogStyle(DialogInteractor instance,
      ClientStyle.DialogStyle dialogStyle) {
    instance.dialogStyle = dialogStyle;
  }

  public static void injectCallAssistStyle(DialogInteractor instance,
      ClientStyle.CallAssistStyle callAssistStyle) {
    instance.callAssistStyle = callAssistStyle;
  }

  public static void injectListener(DialogInteractor instance, DialogInteractor.Listener listener) {
    instance.listener = listener;
  }
}
