/*
 * Hands the interactor and component to the RIBs base router, adding nothing itself.
 */
package com.fenletor.goqueue.ribs.network_monitor

import com.uber.rib.core.Router

class NetworkMonitorRouter(
    interactor: NetworkMonitorInteractor,
    component: NetworkMonitorBuilder.Component
) : Router<NetworkMonitorInteractor>(interactor, component)
