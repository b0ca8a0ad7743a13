/*
 * Runs the setup flow: on activation it either asks the router to attach the system-role picker
 * or, once a role is known, saves it and finishes. The picker reports back through
 * SystemRolesListener, which detaches it, records the role and reruns setup. Saving runs in a
 * coroutine on the MainScope this class delegates to, shown as loading on the presenter, and ends
 * by calling Listener.onFlowFinished.
 */
package com.fenletor.goqueue.ribs.setup_flow

import android.content.Context
import com.ralvato.appextensions.Preferences
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.SystemRole
import com.fenletor.goqueue.ribs.setup_flow.system_roles.SystemRolesInteractor
import com.fenletor.goqueue.ribs.setup_flow.util.SetupFlowViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetupFlowInteractor : Interactor<SetupFlowInteractor.SetupFlowPresenter, SetupFlowRouter>(), CoroutineScope by MainScope() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var listener: Listener

    @Inject
    lateinit var presenter: SetupFlowPresenter

    /**
     * Stays uninitialized until the picker reports a choice, and setup uses that to pick its
     * branch.
     */
    lateinit var role: SystemRole

    interface SetupFlowPresenter {
        fun updateView(viewModel: SetupFlowViewModel)
    }

    interface Listener {
        fun onFlowFinished()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        this.setup()
    }

    override fun willResignActive() {
        super.willResignActive()

        // Cancels any unfinished save, so onFlowFinished is not called after resigning; later
        // launches on the cancelled scope do not run.
        cancel()
    }

    private fun setup() {
        if (!this::role.isInitialized) {
            this.router.attachSystemRoles()
        } else {
            launch {
                presenter.updateView(SetupFlowViewModel.isLoading(true))
                // commit writes synchronously, so it runs on the Default dispatcher to keep the
                // main thread free while the spinner shows.
                withContext(Dispatchers.Default) {
                    with (Preferences.get().edit()) {
                        putString(context.getString(R.string.pref_system_role_key), role.value)
                        putBoolean(context.getString(R.string.pref_setup_key), true)
                        commit()
                    }
                }
                // Reached only after commit returns, so the listener learns of the finish only
                // once both preferences are written.
                presenter.updateView(SetupFlowViewModel.isLoading(false))
                listener.onFlowFinished()
            }
        }
    }

    inner class SystemRolesListener : SystemRolesInteractor.Listener{
        override fun onSystemRoleChanged(role: SystemRole) {
            // The role is assigned before setup is called, so setup takes the save branch instead
            // of attaching the picker again.
            router.detachSystemRoles()
            this@SetupFlowInteractor.role = role
            setup()
        }
    }
}
