/*
 * Drives the dialog. On activation it pushes a view model built from the injected dialog to the
 * presenter, then subscribes to the three click streams. Each subscription is bound to the
 * interactor's lifecycle through AutoDispose, so it ends when the interactor deactivates.
 */
package com.fenletor.goqueue.ribs.usher.message_dialog

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.ribs.usher.message_dialog.util.MessageDialog
import com.fenletor.goqueue.ribs.usher.message_dialog.util.MessageDialogViewModel
import io.reactivex.Observable
import javax.inject.Inject

class MessageDialogInteractor : Interactor<MessageDialogInteractor.MessageDialogPresenter, MessageDialogRouter>()
{
    /**
     * These lateinit fields must be injected before didBecomeActive; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter : MessageDialogPresenter
    @Inject lateinit var listener : Listener
    @Inject lateinit var dialog : MessageDialog

    override fun didBecomeActive(savedInstanceState : Bundle?)
    {
        super.didBecomeActive(savedInstanceState)
        // The view is filled before the click streams are subscribed, so hidden or relabelled
        // buttons are settled first.
        presenter.updateView(MessageDialogViewModel.create(dialog))

        // Each button runs its own action, then the dialog is finished
        presenter.clickNegative()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe{ dialog.negativeButton?.let { it.onClick?.invoke() };  listener.onFinished() }
        presenter.clickNeutral()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe{ dialog.neutralButton?.let { it.onClick?.invoke() }; listener.onFinished() }
        presenter.clickPositive()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe{ dialog.positiveButton?.let { it.onClick?.invoke() }; listener.onFinished() }
    }

    interface MessageDialogPresenter
    {
        fun updateView(viewModel: MessageDialogViewModel)

        fun clickNegative() : Observable<Any>
        fun clickNeutral() : Observable<Any>
        fun clickPositive() : Observable<Any>
    }

    interface Listener
    {
        // Called after a click whether or not the clicked button had an action.
        fun onFinished()
    }
}
