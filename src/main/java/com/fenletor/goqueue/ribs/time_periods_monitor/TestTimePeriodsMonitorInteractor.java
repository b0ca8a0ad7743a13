/*
 * Builds a TimePeriodsMonitorInteractor outside the injection graph by writing its context, time
 * periods and current-time-periods relay directly. The presenter is not assigned here.
 */
package com.fenletor.goqueue.ribs.time_periods_monitor;

import android.content.Context;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.TimePeriod;

public class TestTimePeriodsMonitorInteractor {
  private TestTimePeriodsMonitorInteractor() {}

  public static TimePeriodsMonitorInteractor create(Context context, TimePeriod[] timePeriods,
                                                    Relay<TimePeriod[]> currentTimePeriodsRelay) {
    TimePeriodsMonitorInteractor interactor = new TimePeriodsMonitorInteractor();
    interactor.context = context;
    interactor.timePeriods = timePeriods;
    interactor.currentTimePeriods = currentTimePeriodsRelay;
    return interactor;
  }
}
