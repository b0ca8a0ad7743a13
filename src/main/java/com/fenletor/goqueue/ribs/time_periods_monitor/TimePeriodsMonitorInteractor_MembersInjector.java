/*
 * Fills the four injectable fields of a TimePeriodsMonitorInteractor. The presenter is set through
 * the RIBs Interactor injector, and context, time periods and the current-time-periods relay go
 * through the static setters here. The component calls these static setters directly, passing
 * parent-component values rather than this class's providers. injectMembers does no null checks,
 * so a provider that returns null leaves that field null.
 */
package com.fenletor.goqueue.ribs.time_periods_monitor;

import android.content.Context;

import com.jakewharton.rxrelay2.Relay;
import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimePeriodsMonitorInteractor_MembersInjector implements MembersInjector<TimePeriodsMonitorInteractor> {
  private final Provider<EmptyPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TimePeriod[]> timePeriodsProvider;

  private final Provider<Relay<TimePeriod[]>> currentTimePeriodsProvider;

  public TimePeriodsMonitorInteractor_MembersInjector(
      Provider<EmptyPresenter> presenterProvider,
      Provider<Context> contextProvider,
      Provider<TimePeriod[]> timePeriodsProvider,
      Provider<Relay<TimePeriod[]>> currentTimePeriodsProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.timePeriodsProvider = timePeriodsProvider;
    this.currentTimePeriodsProvider = currentTimePeriodsProvider;
  }

  public static MembersInjector<TimePeriodsMonitorInteractor> create(
      Provider<EmptyPresenter> presenterProvider,
      Provider<Context> contextProvider,
      Provider<TimePeriod[]> timePeriodsProvider,
      Provider<Relay<TimePeriod[]>> currentTimePeriodsProvider) {
    return new TimePeriodsMonitorInteractor_MembersInjector(presenterProvider, contextProvider, timePeriodsProvider, currentTimePeriodsProvider);
  }

  @Override
  public void injectMembers(TimePeriodsMonitorInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectContext(instance, contextProvider.get());
    injectTimePeriods(instance, timePeriodsProvider.get());
    injectCurrentTimePeriods(instance, currentTimePeriodsProvider.get());
  }

  /**
   * A plain field write from another class, so the interactor's field cannot be private for this
   * to compile.
   */
  public static void injectContext(TimePeriodsMonitorInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectTimePeriods(TimePeriodsMonitorInteractor instance,
      TimePeriod[] timePeriods) {
    instance.timePeriods = timePeriods;
  }

  public static void injectCurrentTimePeriods(TimePeriodsMonitorInteractor instance,
      Relay<TimePeriod[]> currentTimePeriods) {
    // Assigns the relay reference itself, so the interactor and every other holder of this
    // reference share one relay object.
    instance.currentTimePeriods = currentTimePeriods;
  }
}
