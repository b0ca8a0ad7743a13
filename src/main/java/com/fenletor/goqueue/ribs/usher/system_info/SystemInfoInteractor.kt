/*
 * Shows device and shop status. When activated, it pushes one full view model built from config, a
 * fixed version string and the first MQTT and network values. It then pushes partial view models
 * as battery, MQTT connection and network values change. Every subscription is bound to the
 * interactor's lifecycle through AutoDispose, and the first close click notifies the listener.
 */
package com.fenletor.goqueue.ribs.usher.system_info

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.model.Config
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus
import com.fenletor.goqueue.ribs.network_monitor.util.Network
import com.fenletor.goqueue.ribs.usher.system_info.util.SystemInfoViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

class SystemInfoInteractor : Interactor<SystemInfoInteractor.SystemInfoPresenter, SystemInfoRouter>() {

    @Inject lateinit var presenter: SystemInfoPresenter
    @Inject lateinit var listener: Listener
    @Inject lateinit var config: Config
    @Inject lateinit var network: Observable<Network>
    /**
     * Read only at activation, both for the initial model and to decide whether battery updates
     * are subscribed at all.
     */
    @JvmField @Inject @field:Named("isAcPower") var isAcPower: Boolean = false
    @Inject lateinit var battery: Observable<BatteryStatus>
    @Inject @field:Named("mqttConnection") lateinit var mqttConnection: Observable<Boolean>

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // blockingFirst waits on the calling thread until each stream emits, so the first model
        // always carries an actual MQTT and network value.
        presenter.updateView(SystemInfoViewModel.initialize(
                isAcPower,
                config.shopInfo.code,
                config.shopInfo.address.tc,
                config.shopInfo.telephone,
                "1.3.0",
                config.queue.sound.from.name,
                mqttConnection.blockingFirst(),
                network.blockingFirst()
        ))

        // Battery updates are only relevant when not running on AC power
        if (!isAcPower) {
            // Mapping runs off the main thread, and distinctUntilChanged drops a model equal to
            // the previous one, so identical battery readings cause no redraw.
            battery
                    .observeOn(Schedulers.computation())
                    .map { SystemInfoViewModel.create(it) }
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(this))
                    .subscribe { presenter.updateView(it) }
        }

        mqttConnection
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { presenter.updateView(SystemInfoViewModel.mqttConnectionChanged(it)) }

        network
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { presenter.updateView(SystemInfoViewModel.networkChanged(it)) }

        // take(1) ends the subscription after the first click, so onFinished is called at most
        // once per activation.
        presenter.clickClose()
                .take(1)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    listener.onFinished()
                }
    }

    interface SystemInfoPresenter {
        fun clickClose(): Observable<Any>

        fun updateView(viewModel: SystemInfoViewModel)
    }

    interface Listener {
        fun onFinished()
    }
}
