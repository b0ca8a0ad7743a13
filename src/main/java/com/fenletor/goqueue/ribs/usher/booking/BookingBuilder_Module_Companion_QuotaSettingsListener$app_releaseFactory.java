/*
 * Builds the QuotaSettingsInteractor.Listener for the booking scope by passing the
 * BookingInteractor to the listener method on a stored BookingBuilder.Module.Companion instance.
 * Each get() fetches the interactor from its provider and routes it, with the companion, through
 * the static helper. The helper throws a NullPointerException if the companion returns null.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.ribs.usher.booking.quota_settings.QuotaSettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingBuilder_Module_Companion_QuotaSettingsListener$app_releaseFactory implements Factory<QuotaSettingsInteractor.Listener> {
  private final BookingBuilder.Module.Companion module;

  /**
   * Read only inside get(), so each call receives whatever instance this provider yields at that
   * moment, whether shared or new.
   */
  private final Provider<BookingInteractor> interactorProvider;

  public BookingBuilder_Module_Companion_QuotaSettingsListener$app_releaseFactory(
      BookingBuilder.Module.Companion module, Provider<BookingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public QuotaSettingsInteractor.Listener get() {
    return quotaSettingsListener$app_release(module, interactorProvider.get());
  }

  public static BookingBuilder_Module_Companion_QuotaSettingsListener$app_releaseFactory create(
      BookingBuilder.Module.Companion module, Provider<BookingInteractor> interactorProvider) {
    return new BookingBuilder_Module_Companion_QuotaSettingsListener$app_releaseFactory(module, interactorProvider);
  }

  public static QuotaSettingsInteractor.Listener quotaSettingsListener$app_release(
      BookingBuilder.Module.Companion instance, BookingInteractor interactor) {
    // checkNotNull throws with the quoted message on null, so a missing listener fails at
    // injection time instead of later in the quota settings code.
    return Preconditions.checkNotNull(instance.quotaSettingsListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
