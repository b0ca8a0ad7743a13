/*
 * Builds a SystemInfoInteractor and sets each of its fields directly from the arguments, without
 * going through the component or the members injector. Unlike the component path, it does no null
 * checks, so any value passed in, including null, is stored as it is.
 */
package com.fenletor.goqueue.ribs.usher.system_info;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus;
import com.fenletor.goqueue.ribs.network_monitor.util.Network;

import io.reactivex.Observable;

@SuppressWarnings("unused")
public class TestSystemInfoInteractor {
	private TestSystemInfoInteractor() {}
	
	public static SystemInfoInteractor create(
			SystemInfoInteractor.SystemInfoPresenter systemInfoPresenter,
			Config config,
			boolean isAcPower,
			Observable<BatteryStatus> battery,
			Observable<Network> network,
			Observable<Boolean> mqttConnection,
			SystemInfoInteractor.Listener listener) {
		// Depends on the interactor having a no-argument constructor that this package can reach.
		SystemInfoInteractor interactor = new SystemInfoInteractor();
		
		// Sets only the interactor's own presenter field; the base Interactor presenter that the
		// injectors also set is not touched here.
		interactor.presenter = systemInfoPresenter;
		interactor.config = config;
		interactor.isAcPower = isAcPower;
		interactor.battery = battery;
		interactor.network = network;
		interactor.mqttConnection = mqttConnection;
		interactor.listener = listener;
		
		return interactor;
	}
}
