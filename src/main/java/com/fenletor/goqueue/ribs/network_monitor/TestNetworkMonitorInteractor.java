/*
 * Creates a network monitor interactor with its context and listener assigned directly, with no
 * component or injector, storing each value as given, null included.
 */
package com.fenletor.goqueue.ribs.network_monitor;

import android.content.Context;

public class TestNetworkMonitorInteractor {
    private TestNetworkMonitorInteractor() {}

    public static NetworkMonitorInteractor create(
            final Context context,
            final NetworkMonitorInteractor.Listener listener
    ) {
        NetworkMonitorInteractor interactor = new NetworkMonitorInteractor();
        interactor.context = context;
        interactor.listener = listener;

        return interactor;
    }
}
