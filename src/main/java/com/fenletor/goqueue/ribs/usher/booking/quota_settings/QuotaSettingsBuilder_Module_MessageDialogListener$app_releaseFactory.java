/*
 * Supplies a MessageDialogInteractor.Listener by handing the interactor to the static method on
 * QuotaSettingsBuilder.Module. The component wraps this factory in DoubleCheck, so there it runs
 * at most once per component.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings;

import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuotaSettingsBuilder_Module_MessageDialogListener$app_releaseFactory implements Factory<MessageDialogInteractor.Listener> {
  private final Provider<QuotaSettingsInteractor> interactorProvider;

  public QuotaSettingsBuilder_Module_MessageDialogListener$app_releaseFactory(
      Provider<QuotaSettingsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageDialogInteractor.Listener get() {
    // Fetches the interactor on every call; with the component's InstanceFactory this is always
    // the interactor given to its Builder.
    return messageDialogListener$app_release(interactorProvider.get());
  }

  public static QuotaSettingsBuilder_Module_MessageDialogListener$app_releaseFactory create(
      Provider<QuotaSettingsInteractor> interactorProvider) {
    return new QuotaSettingsBuilder_Module_MessageDialogListener$app_releaseFactory(interactorProvider);
  }

  public static MessageDialogInteractor.Listener messageDialogListener$app_release(
      QuotaSettingsInteractor interactor) {
    // A null listener throws NullPointerException with this message.
    return Preconditions.checkNotNull(QuotaSettingsBuilder.Module.messageDialogListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
