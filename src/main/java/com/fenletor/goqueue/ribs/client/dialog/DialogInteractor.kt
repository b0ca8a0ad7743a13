/*
 * Drives the client dialog. On activation it reads the first system status synchronously, builds
 * the initial view model and forwards the three click streams to the listener. The call assist
 * button starts enabled only when the service and call assist are both enabled and the dialog is
 * not dismissible. Only in that case does the button keep following later status changes.
 * AutoDispose binds every subscription to the interactor's lifecycle.
 */
package com.fenletor.goqueue.ribs.client.dialog

import android.graphics.drawable.Drawable

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.QueueConfig
import com.fenletor.goqueue.model.SystemStatus
import com.fenletor.goqueue.model.style.ClientStyle
import com.fenletor.goqueue.ribs.client.dialog.util.DialogViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

class DialogInteractor : Interactor<DialogInteractor.DialogPresenter, DialogRouter>() {

    @Inject lateinit var listener: Listener
    @Inject lateinit var presenter: DialogPresenter
    @Inject lateinit var systemStatus: Observable<SystemStatus>

    @Inject lateinit var callAssistStyle: ClientStyle.CallAssistStyle
    @Inject lateinit var dialogStyle: ClientStyle.DialogStyle
    @Inject lateinit var queueConfig: QueueConfig

    @Inject lateinit var message: Label
    @Inject @Named("logo") lateinit var logo: Drawable
    /**
     * Defaults to false until injected; when true, the call assist button is never enabled.
     */
    @JvmField @Inject var dismissible: Boolean = false

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Blocks the calling thread until systemStatus emits once; an empty stream makes
        // blockingFirst throw.
        val initialStatus = systemStatus.blockingFirst()
        // Example: with the service and call assist both enabled but dismissible true, this gives
        // false, so no live updates follow.
        val initialEnabled = initialStatus.isServiceEnabled && initialStatus.isCallAssistEnabled && !dismissible
        val viewModel = DialogViewModel.init(logo, message, dialogStyle, callAssistStyle, queueConfig.callAssistBtnLabel, initialEnabled)
        presenter.updateView(viewModel)
        if (initialEnabled) {
            // update the call assist button when its availability changes
            systemStatus
                    .observeOn(Schedulers.computation())
                    .map { it.isServiceEnabled && it.isCallAssistEnabled }
                    .distinctUntilChanged()
                    .map(DialogViewModel.Companion::callAssistEnabled)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(this))
                    .subscribe(presenter::updateView)
        }

        presenter.clickDialog()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { listener.onDialogClicked() }
        presenter.clickIcon()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { listener.onIconClicked() }
        // Only the first call assist click in each 700 ms window reaches the listener, so rapid
        // taps trigger it once.
        presenter.clickCallAssist()
                .throttleFirst(700, TimeUnit.MILLISECONDS)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { listener.onCallAssistClicked() }
    }

    /**
     * Implemented by the parent; receives each dialog, icon and call assist click.
     */
    interface Listener {
        fun onDialogClicked()
        fun onIconClicked()
        fun onCallAssistClicked()
    }

    interface DialogPresenter {
        fun clickDialog(): Observable<Any>
        fun clickIcon(): Observable<Any>
        fun clickCallAssist(): Observable<Any>
        fun updateView(viewModel: DialogViewModel)
    }
}
