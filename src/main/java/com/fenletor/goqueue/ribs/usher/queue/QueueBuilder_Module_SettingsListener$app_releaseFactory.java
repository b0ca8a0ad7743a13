/*
 * Supplies a SettingsInteractor.Listener to Dagger: get takes the QueueInteractor from its
 * provider and passes it to QueueBuilder.Module.settingsListener$app_release, whose return value
 * is the listener the settings child receives.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import com.fenletor.goqueue.ribs.usher.queue.settings.SettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueBuilder_Module_SettingsListener$app_releaseFactory implements Factory<SettingsInteractor.Listener> {
  private final Provider<QueueInteractor> interactorProvider;

  public QueueBuilder_Module_SettingsListener$app_releaseFactory(
      Provider<QueueInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SettingsInteractor.Listener get() {
    // The provider is asked on every call, so whether the listener wraps the same interactor each
    // time depends on the provider's scope.
    return settingsListener$app_release(interactorProvider.get());
  }

  public static QueueBuilder_Module_SettingsListener$app_releaseFactory create(
      Provider<QueueInteractor> interactorProvider) {
    return new QueueBuilder_Module_SettingsListener$app_releaseFactory(interactorProvider);
  }

  public static SettingsInteractor.Listener settingsListener$app_release(QueueInteractor interactor) {
    // A null from the module becomes a NullPointerException with this message rather than an
    // injected null.
    return Preconditions.checkNotNull(QueueBuilder.Module.settingsListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
