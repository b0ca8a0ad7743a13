/*
 * Fills the four injectable fields of a SpecialRequestsSelectorInteractor from providers:
 * presenter, special requests config, origin array and listener. injectMembers reads each provider
 * and writes through the static setters. Callers such as the component use those setters directly
 * with their own values. The presenter is written both to the base Interactor field and to the
 * subclass field.
 */
package com.fenletor.goqueue.ribs.usher.special_requests_selector;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.SpecialRequestsConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialRequestsSelectorInteractor_MembersInjector implements MembersInjector<SpecialRequestsSelectorInteractor> {
  private final Provider<SpecialRequestsSelectorInteractor.SpecialRequestsSelectorPresenter> presenterProvider;

  private final Provider<SpecialRequestsConfig> specialRequestsConfigProvider;

  private final Provider<int[]> originProvider;

  private final Provider<SpecialRequestsSelectorInteractor.Listener> listenerProvider;

  public SpecialRequestsSelectorInteractor_MembersInjector(
      Provider<SpecialRequestsSelectorInteractor.SpecialRequestsSelectorPresenter> presenterProvider,
      Provider<SpecialRequestsConfig> specialRequestsConfigProvider,
      Provider<int[]> originProvider,
      Provider<SpecialRequestsSelectorInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.specialRequestsConfigProvider = specialRequestsConfigProvider;
    this.originProvider = originProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<SpecialRequestsSelectorInteractor> create(
      Provider<SpecialRequestsSelectorInteractor.SpecialRequestsSelectorPresenter> presenterProvider,
      Provider<SpecialRequestsConfig> specialRequestsConfigProvider,
      Provider<int[]> originProvider,
      Provider<SpecialRequestsSelectorInteractor.Listener> listenerProvider) {
    return new SpecialRequestsSelectorInteractor_MembersInjector(presenterProvider, specialRequestsConfigProvider, originProvider, listenerProvider);
  }

  @Override
  public void injectMembers(SpecialRequestsSelectorInteractor instance) {
    // Each presenter field triggers its own get call, so the two fields are equal only if the
    // provider returns one instance.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSpecialRequestsConfig(instance, specialRequestsConfigProvider.get());
    // Values are assigned as returned, with no null checks, unlike the component's inject path,
    // which rejects a null config or listener.
    injectOrigin(instance, originProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  public static void injectPresenter(SpecialRequestsSelectorInteractor instance,
      SpecialRequestsSelectorInteractor.SpecialRequestsSelectorPresenter presenter) {
    // Writes the subclass field directly, so the field must be visible from this package.
    instance.presenter = presenter;
  }

  public static void injectSpecialRequestsConfig(SpecialRequestsSelectorInteractor instance,
      SpecialRequestsConfig specialRequestsConfig) {
    instance.specialRequestsConfig = specialRequestsConfig;
  }

  public static void injectOrigin(SpecialRequestsSelectorInteractor instance, int[] origin) {
    // The array reference is stored, not copied, so changes made through it are seen by anyone
    // else holding it.
    instance.origin = origin;
  }

  public static void injectListener(SpecialRequestsSelectorInteractor instance,
      SpecialRequestsSelectorInteractor.Listener listener) {
    instance.listener = listener;
  }
}
