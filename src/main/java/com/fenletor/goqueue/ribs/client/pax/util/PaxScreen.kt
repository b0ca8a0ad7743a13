/*
 * Builds the Pax RIB under the given parent, passes its router to setRouter, and returns that
 * router's view.
 */
package com.fenletor.goqueue.ribs.client.pax.util

import android.view.View
import android.view.ViewGroup
import com.fenletor.goqueue.ribs.ViewProviderExtended
import com.fenletor.goqueue.ribs.client.pax.PaxBuilder

class PaxScreen(
    private val builder: PaxBuilder
) : ViewProviderExtended() {

    override fun buildView(parentView: ViewGroup): View {
        val router = builder.build(parentView)
        setRouter(router)
        return router.view
    }
}
