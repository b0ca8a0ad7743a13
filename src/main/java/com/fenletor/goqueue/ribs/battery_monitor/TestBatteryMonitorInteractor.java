/*
 * Builds a battery-monitor interactor with its context and listener set directly, without Dagger;
 * the presenter is left unset, and the private constructor prevents instantiating this holder.
 */
package com.fenletor.goqueue.ribs.battery_monitor;

import android.content.Context;

public class TestBatteryMonitorInteractor {
    private TestBatteryMonitorInteractor() {}

    public static BatteryMonitorInteractor create(Context context, BatteryMonitorInteractor.Listener listener) {
        BatteryMonitorInteractor  interactor = new BatteryMonitorInteractor();
         interactor.context = context;
         interactor.listener = listener;
        return  interactor;
    }
}
