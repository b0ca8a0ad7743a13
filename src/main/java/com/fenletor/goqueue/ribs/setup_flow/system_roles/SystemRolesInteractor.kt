/*
 * Once the interactor is active, it waits for the view to report a role choice and forwards that
 * choice to the parent's listener.
 */
package com.fenletor.goqueue.ribs.setup_flow.system_roles

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.model.SystemRole
import io.reactivex.Observable
import javax.inject.Inject

class SystemRolesInteractor: Interactor<SystemRolesInteractor.SystemRolesPresenter, SystemRolesRouter>() {

    @Inject
    lateinit var listener: Listener

    @Inject
    lateinit var presenter: SystemRolesPresenter

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // take(1) completes the stream after the first tap, so later taps are ignored, and
        // AutoDispose disposes the stream if the interactor deactivates first.
        presenter.selectRole()
            .take(1)
            .`as`(AutoDispose.autoDisposable<SystemRole>(this))
            .subscribe(listener::onSystemRoleChanged)
    }

    interface Listener {
        fun onSystemRoleChanged(role: SystemRole)
    }

    interface SystemRolesPresenter {
        fun selectRole(): Observable<SystemRole>
    }
}
