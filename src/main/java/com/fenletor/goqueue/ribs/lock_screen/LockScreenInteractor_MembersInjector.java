/*
 * Fills a lock screen interactor's presenter, password and listener fields from three providers.
 * The constructor or create() stores the providers, and injectMembers() reads each one when called
 * and assigns the results. The static inject methods each do a single assignment, and they are
 * what the lock screen component calls directly.
 */
package com.fenletor.goqueue.ribs.lock_screen;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockScreenInteractor_MembersInjector implements MembersInjector<LockScreenInteractor> {
  private final Provider<LockScreenInteractor.LockScreenPresenter> presenterProvider;

  private final Provider<String> passwordProvider;

  private final Provider<LockScreenInteractor.Listener> listenerProvider;

  public LockScreenInteractor_MembersInjector(
      Provider<LockScreenInteractor.LockScreenPresenter> presenterProvider,
      Provider<String> passwordProvider, Provider<LockScreenInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.passwordProvider = passwordProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<LockScreenInteractor> create(
      Provider<LockScreenInteractor.LockScreenPresenter> presenterProvider,
      Provider<String> passwordProvider, Provider<LockScreenInteractor.Listener> listenerProvider) {
    return new LockScreenInteractor_MembersInjector(presenterProvider, passwordProvider, listenerProvider);
  }

  @Override
  public void injectMembers(LockScreenInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The presenter provider is read twice here. With an uncached provider, the base interactor
    // field and this class's presenter field could end up holding different objects.
    injectPresenter(instance, presenterProvider.get());
    injectPassword(instance, passwordProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  public static void injectPresenter(LockScreenInteractor instance,
      LockScreenInteractor.LockScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the value as given, null included. Any null check happens in the caller.
   */
  public static void injectPassword(LockScreenInteractor instance, String password) {
    instance.password = password;
  }

  public static void injectListener(LockScreenInteractor instance,
      LockScreenInteractor.Listener listener) {
    instance.listener = listener;
  }
}
