/*
 * Manages the root RIB's children. Each attach method builds a child through its injected builder,
 * keeps the router in a nullable field and attaches it. Each detach method acts only when that
 * field is non-null and then clears it. Children built with the root view as parent (setup flow,
 * initialize, usher and client) also have their view added to or removed from this FrameLayout,
 * while the other four add no view here. willDetach tears down every child, and back presses go
 * only to the client child.
 */
package com.fenletor.goqueue.ribs.root

import com.uber.rib.core.ViewRouter
import com.fenletor.goqueue.ribs.battery_monitor.BatteryMonitorBuilder
import com.fenletor.goqueue.ribs.battery_monitor.BatteryMonitorRouter
import com.fenletor.goqueue.ribs.client.ClientBuilder
import com.fenletor.goqueue.ribs.client.ClientRouter
import com.fenletor.goqueue.ribs.initialize.InitializeBuilder
import com.fenletor.goqueue.ribs.initialize.InitializeRouter
import com.fenletor.goqueue.ribs.network_monitor.NetworkMonitorBuilder
import com.fenletor.goqueue.ribs.network_monitor.NetworkMonitorRouter
import com.fenletor.goqueue.ribs.setup_flow.SetupFlowBuilder
import com.fenletor.goqueue.ribs.setup_flow.SetupFlowRouter
import com.fenletor.goqueue.ribs.text_to_speech.TextToSpeechBuilder
import com.fenletor.goqueue.ribs.text_to_speech.TextToSpeechRouter
import com.fenletor.goqueue.ribs.time_periods_monitor.TimePeriodsMonitorBuilder
import com.fenletor.goqueue.ribs.time_periods_monitor.TimePeriodsMonitorRouter
import com.fenletor.goqueue.ribs.usher.UsherBuilder
import com.fenletor.goqueue.ribs.usher.UsherRouter

class RootRouter(view: RootView,
                 interactor: RootInteractor,
                 component: RootBuilder.Component,
                 private val batteryMonitorBuilder: BatteryMonitorBuilder,
                 private val networkMonitorBuilder: NetworkMonitorBuilder,
                 private val setupFlowBuilder: SetupFlowBuilder,
                 private val initializeBuilder: InitializeBuilder,
                 private val timePeriodsMonitorBuilder: TimePeriodsMonitorBuilder,
                 private val textToSpeechBuilder: TextToSpeechBuilder,
                 private val usherBuilder: UsherBuilder,
                 private val clientBuilder: ClientBuilder
): ViewRouter<RootView, RootInteractor>(view, interactor, component) {

    /**
     * Each field holds the currently attached child router, or null when that child is not
     * attached. The detach methods use null to skip work, so calling a detach method twice is
     * harmless.
     */
    private var batteryMonitorRouter: BatteryMonitorRouter? = null
    private var clientRouter: ClientRouter? = null
    private var initializeRouter: InitializeRouter? = null
    private var networkMonitorRouter: NetworkMonitorRouter? = null
    private var setupFlowRouter: SetupFlowRouter? = null
    private var textToSpeechRouter: TextToSpeechRouter? = null
    private var timePeriodsMonitorRouter: TimePeriodsMonitorRouter? = null
    private var usherRouter: UsherRouter? = null

    /**
     * Detaches all eight children so none stay attached past the root. Any child that was never
     * attached is skipped by its null check, so this works whatever subset is currently attached.
     */
    override fun willDetach() {
        super.willDetach()
        detachClient()
        detachUsher()
        detachTextToSpeech()
        detachTimePeriodsMonitor()
        detachInitialize()
        detachSetupFlow()
        detachNetworkMonitor()
        detachBatteryMonitor()
    }

    /**
     * Call detachBatteryMonitor before calling this again, because the field keeps only the latest
     * router and detach acts only on the router in that field.
     */
    fun attachBatteryMonitor() {
        val newRouter = batteryMonitorBuilder.build()
        batteryMonitorRouter = newRouter
        attachChild(newRouter)
    }

    fun detachBatteryMonitor() {
        batteryMonitorRouter?.let { router ->
            detachChild(router)
            // Cleared after detaching, so a repeated detach call does nothing.
            batteryMonitorRouter = null
        }
    }

    fun attachNetworkMonitor() {
        val newRouter = networkMonitorBuilder.build()
        networkMonitorRouter = newRouter
        attachChild(newRouter)
    }

    fun detachNetworkMonitor() {
        networkMonitorRouter?.let { router ->
            detachChild(router)
            networkMonitorRouter = null
        }
    }

    /**
     * The root view is passed as parent so the child's layout can be inflated against it.
     * attachChild runs first, so the child joins the RIB tree before its view is shown.
     */
    fun attachSetupFlow() {
        val newRouter = setupFlowBuilder.build(view)
        setupFlowRouter = newRouter
        attachChild(newRouter)
        // The builder inflates the view without attaching it, so this addView is what puts it on
        // screen.
        view.addView(newRouter.view)
    }

    fun detachSetupFlow() {
        setupFlowRouter?.let {
            detachChild(it)
            // Mirrors the addView in attachSetupFlow so the child's view leaves the screen along
            // with the RIB.
            view.removeView(it.view)
            setupFlowRouter = null
        }
    }

    fun attachInitialize() {
        val newRouter = initializeBuilder.build(view)
        initializeRouter = newRouter
        attachChild(newRouter)
        view.addView(newRouter.view)
    }

    fun detachInitialize() {
        initializeRouter?.let {
            detachChild(it)
            view.removeView(it.view)
            initializeRouter = null
        }
    }

    fun attachTimePeriodsMonitor() {
        val newRouter = timePeriodsMonitorBuilder.build()
        timePeriodsMonitorRouter = newRouter
        attachChild(newRouter)
    }

    fun detachTimePeriodsMonitor() {
        timePeriodsMonitorRouter?.let { router ->
            detachChild(router)
            timePeriodsMonitorRouter = null
        }
    }

    fun attachTextToSpeech() {
        val newRouter = textToSpeechBuilder.build()
        textToSpeechRouter = newRouter
        attachChild(newRouter)
    }

    fun detachTextToSpeech() {
        textToSpeechRouter?.let { router ->
            detachChild(router)
            textToSpeechRouter = null
        }
    }

    fun attachUsher() {
        val newRouter = usherBuilder.build(view)
        usherRouter = newRouter
        attachChild(newRouter)
        view.addView(newRouter.view)
    }

    fun detachUsher() {
        usherRouter?.let {
            detachChild(it)
            view.removeView(it.view)
            usherRouter = null
        }
    }

    fun attachClient() {
        val newRouter = clientBuilder.build(view)
        clientRouter = newRouter
        attachChild(newRouter)
        view.addView(newRouter.view)
    }

    fun detachClient() {
        clientRouter?.let {
            detachChild(it)
            view.removeView(it.view)
            clientRouter = null
        }
    }

    /**
     * Returns true only when a client child is attached and its router handles the press. With no
     * client attached, or when the client declines, false tells the caller the press was not
     * consumed.
     */
    fun dispatchBackPress(): Boolean {
        return clientRouter?.handleBackPress() ?: false
    }

}
