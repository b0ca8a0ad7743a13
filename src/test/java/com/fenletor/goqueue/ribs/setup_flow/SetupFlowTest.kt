package com.fenletor.goqueue.ribs.setup_flow

import android.content.Context
import android.view.View
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.RibHost
import com.fenletor.goqueue.ribs.waitFor
import com.ralvato.appextensions.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetupFlowTest {

    @Test
    fun choosingClientStoresTheRoleAndFinishesTheFlow() {
        val host = RibHost()
        var finished = false
        val router = SetupFlowBuilder(object : SetupFlowBuilder.ParentComponent {
            override fun setupFlowListener() = object : SetupFlowInteractor.Listener {
                override fun onFlowFinished() { finished = true }
            }
            override fun context(): Context = host.context
        }).build(host.parent)
        host.attach(router)

        val client = router.view.findViewById<View>(R.id.imageView_systemRoles_client)
        assertTrue(client.isShown)
        assertTrue(router.view.findViewById<View>(R.id.imageView_systemRoles_usher).isShown)

        client.performClick()
        waitFor { finished }

        val preferences = Preferences.get()
        assertEquals("client", preferences.getString(host.context.getString(R.string.pref_system_role_key), null))
        assertTrue(preferences.getBoolean(host.context.getString(R.string.pref_setup_key), false))
        assertNull(router.view.findViewById(R.id.imageView_systemRoles_client))
    }
}
