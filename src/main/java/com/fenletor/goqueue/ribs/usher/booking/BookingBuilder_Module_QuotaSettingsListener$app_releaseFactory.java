/*
 * Builds the QuotaSettingsInteractor.Listener through the static quotaSettingsListener method on
 * BookingBuilder.Module, with no companion instance involved. get() resolves the BookingInteractor
 * provider each call and forwards it to the static helper, which rejects a null listener.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.ribs.usher.booking.quota_settings.QuotaSettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingBuilder_Module_QuotaSettingsListener$app_releaseFactory implements Factory<QuotaSettingsInteractor.Listener> {
  private final Provider<BookingInteractor> interactorProvider;

  public BookingBuilder_Module_QuotaSettingsListener$app_releaseFactory(
      Provider<BookingInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public QuotaSettingsInteractor.Listener get() {
    // Resolving here, not in the constructor, keeps the interactor lookup lazy until a listener is
    // actually requested.
    return quotaSettingsListener$app_release(interactorProvider.get());
  }

  public static BookingBuilder_Module_QuotaSettingsListener$app_releaseFactory create(
      Provider<BookingInteractor> interactorProvider) {
    return new BookingBuilder_Module_QuotaSettingsListener$app_releaseFactory(interactorProvider);
  }

  public static QuotaSettingsInteractor.Listener quotaSettingsListener$app_release(
      BookingInteractor interactor) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(BookingBuilder.Module.quotaSettingsListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
