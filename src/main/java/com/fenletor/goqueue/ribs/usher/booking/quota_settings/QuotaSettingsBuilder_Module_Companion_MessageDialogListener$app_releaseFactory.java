/*
 * Supplies a MessageDialogInteractor.Listener by passing the interactor from its provider to the
 * module companion's provider method, and fails rather than return null. Each get fetches the
 * interactor again and calls the companion again, so this factory caches nothing itself.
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
public final class QuotaSettingsBuilder_Module_Companion_MessageDialogListener$app_releaseFactory implements Factory<MessageDialogInteractor.Listener> {
  // The receiver of the provider method, kept for the factory's lifetime.
  private final QuotaSettingsBuilder.Module.Companion module;

  private final Provider<QuotaSettingsInteractor> interactorProvider;

  public QuotaSettingsBuilder_Module_Companion_MessageDialogListener$app_releaseFactory(
      QuotaSettingsBuilder.Module.Companion module,
      Provider<QuotaSettingsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageDialogInteractor.Listener get() {
    // Whether this yields a new listener each time depends on the interactor provider and the
    // companion method.
    return messageDialogListener$app_release(module, interactorProvider.get());
  }

  public static QuotaSettingsBuilder_Module_Companion_MessageDialogListener$app_releaseFactory create(
      QuotaSettingsBuilder.Module.Companion module,
      Provider<QuotaSettingsInteractor> interactorProvider) {
    return new QuotaSettingsBuilder_Module_Companion_MessageDialogListener$app_releaseFactory(module, interactorProvider);
  }

  public static MessageDialogInteractor.Listener messageDialogListener$app_release(
      QuotaSettingsBuilder.Module.Companion instance, QuotaSettingsInteractor interactor) {
    // A null result throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.messageDialogListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
