/*
 * Writes the interactor's dependencies into it: presenter, labels map, observable of time-period
 * arrays, loading relay, domain url and listener. injectMembers pulls each value from its provider
 * in a fixed order and assigns it. The static setters each do a single plain field write. The
 * component's own injection also calls them, after adding null checks. The instance form keeps no
 * state beyond its six providers.
 */
package com.fenletor.goqueue.ribs.client.time_period;

import com.jakewharton.rxrelay2.Relay;
import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.MembersInjector;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

public final class TimePeriodInteractor_MembersInjector implements MembersInjector<TimePeriodInteractor> {
  private final Provider<EmptyPresenter> presenterProvider;

  private final Provider<Map<String, Label>> labelsProvider;

  private final Provider<Observable<TimePeriod[]>> currentTimePeriodsProvider;

  private final Provider<Relay<Boolean>> loadingProvider;

  private final Provider<String> domainUrlProvider;

  private final Provider<TimePeriodInteractor.Listener> listenerProvider;

  public TimePeriodInteractor_MembersInjector(Provider<EmptyPresenter> presenterProvider,
      Provider<Map<String, Label>> labelsProvider,
      Provider<Observable<TimePeriod[]>> currentTimePeriodsProvider,
      Provider<Relay<Boolean>> loadingProvider, Provider<String> domainUrlProvider,
      Provider<TimePeriodInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.labelsProvider = labelsProvider;
    this.currentTimePeriodsProvider = currentTimePeriodsProvider;
    this.loadingProvider = loadingProvider;
    this.domainUrlProvider = domainUrlProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<TimePeriodInteractor> create(
      Provider<EmptyPresenter> presenterProvider, Provider<Map<String, Label>> labelsProvider,
      Provider<Observable<TimePeriod[]>> currentTimePeriodsProvider,
      Provider<Relay<Boolean>> loadingProvider, Provider<String> domainUrlProvider,
      Provider<TimePeriodInteractor.Listener> listenerProvider) {
    return new TimePeriodInteractor_MembersInjector(presenterProvider, labelsProvider, currentTimePeriodsProvider, loadingProvider, domainUrlProvider, listenerProvider);
  }

  @Override
  public void injectMembers(TimePeriodInteractor instance) {
    // The presenter is assigned through the RIBs library's Interactor injector, not one of this
    // class's setters, and it is set before the fields specific to this interactor.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Provider values are not null-checked here, so a null from any provider is stored as is; a
    // provider that throws leaves earlier fields already set.
    injectLabels(instance, labelsProvider.get());
    injectCurrentTimePeriods(instance, currentTimePeriodsProvider.get());
    injectLoading(instance, loadingProvider.get());
    injectDomainUrl(instance, domainUrlProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Each setter overwrites any earlier value and accepts null; the direct write relies on the
   * field being visible within this package.
   */
  public static void injectLabels(TimePeriodInteractor instance, Map<String, Label> labels) {
    instance.labels = labels;
  }

  public static void injectCurrentTimePeriods(TimePeriodInteractor instance,
      Observable<TimePeriod[]> currentTimePeriods) {
    instance.currentTimePeriods = currentTimePeriods;
  }

  public static void injectLoading(TimePeriodInteractor instance, Relay<Boolean> loading) {
    instance.loading = loading;
  }

  public static void injectDomainUrl(TimePeriodInteractor instance, String domainUrl) {
    instance.domainUrl = domainUrl;
  }

  public static void injectListener(TimePeriodInteractor instance,
      TimePeriodInteractor.Listener listener) {
    instance.listener = listener;
  }
}
