/*
 * Supplies a SettingsInteractor.Listener by passing the interactor from interactorProvider to the
 * module companion's settingsListener$app_release. get() resolves the interactor and calls the
 * module on every invocation and holds no cached result. The static proxy performs the same call
 * for a caller that already holds the module and the interactor.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import com.fenletor.goqueue.ribs.usher.queue.settings.SettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generated from QueueBuilder.Module.Companion for
 * com.fenletor.goqueue.ribs.usher.queue.settings.SettingsInteractor.Listener.
 */
public final class QueueBuilder_Module_Companion_SettingsListener$app_releaseFactory implements Factory<SettingsInteractor.Listener> {
  private final QueueBuilder.Module.Companion module;

  private final Provider<QueueInteractor> interactorProvider;

  public QueueBuilder_Module_Companion_SettingsListener$app_releaseFactory(QueueBuilder.Module.Companion module, Provider<QueueInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SettingsInteractor.Listener get() {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.settingsListener$app_release(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QueueBuilder_Module_Companion_SettingsListener$app_releaseFactory create(QueueBuilder.Module.Companion module, Provider<QueueInteractor> interactorProvider) {
    return new QueueBuilder_Module_Companion_SettingsListener$app_releaseFactory(module, interactorProvider);
  }

  /** Proxies {@link QueueBuilder.Module.Companion#settingsListener$app_release}. */
  public static SettingsInteractor.Listener settingsListener$app_release(QueueBuilder.Module.Companion instance, QueueInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.settingsListener$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
