package com.fenletor.goqueue

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.fenletor.goqueue.model.Config
import com.fenletor.goqueue.ribs.client.ClientBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The kiosk behind the licence, against the web service stand-in and the broker: config periods
 * L (Lunch: Dine-in, Takeaway) and D (Dinner: Dine-in); Dine-in has Indoor and Terrace.
 */
@RunWith(RobolectricTestRunner::class)
class ClientTest {

    private lateinit var behind: BehindLicence
    private lateinit var config: Config

    /**
     * The kiosk with these current time periods, showing its start: the pax keypad.
     */
    private fun start(periods: String = "LD", configure: (Config) -> Config = { it }) {
        behind = BehindLicence(configure)
        config = behind.components().config
        behind.currentTimePeriods.accept(config.queue.timePeriods.filter { it.code in periods }.toTypedArray())
        behind.attach { ClientBuilder(behind).build(it) }
        behind.waitUntil { atStart() }
    }

    @After
    fun close() = behind.close()

    private fun label(key: String) = config.labels.find(key).en
    private fun atStart() = behind.shown(label("sys-title-input-pax")) && pax() == ""
    private fun pax() = behind.view<TextView>(R.id.textView_client_pax).text.toString()
    private fun press(id: Int) = behind.view<View>(id).performClick()
    private fun type(digits: String) = digits.forEach {
        press(R.id::class.java.getField("client_keypad_$it").getInt(null))
    }

    private fun latest(group: Int) =
        runBlocking { behind.components().webAPI.fetchQueuingStatus() }.queues[group]?.latestNo

    /**
     * The number the stand-in gives next in the queue (prefix and three digits).
     */
    private fun nextNumber(group: Int): String {
        val prefix = config.queue.queues.first { it.index == group }.name
        return prefix + "%03d".format((latest(group)?.removePrefix(prefix)?.toInt() ?: 0) + 1)
    }

    @Test
    fun guestPicksPaxPeriodAndCategoryAndGetsThePrintedTicket() {
        start()
        type("2")
        press(R.id.button_client_pax_enter)
        behind.waitUntil { behind.shown(label("sys-title-select-period")) && behind.shown("Dinner") }
        behind.click("Lunch")
        // the config's categories of the period
        behind.waitUntil { behind.shown(label("sys-title-select-category")) && behind.shown("Takeaway") }
        behind.click("Dine-in")
        behind.waitUntil { behind.shown("Choose your seating") && behind.shown("Terrace") }
        val number = nextNumber(0)
        behind.click("Indoor")

        behind.waitUntil { behind.shown(label("sys-title-your-number")) && behind.shown(number) }
        assertEquals(number, latest(0))
        // the stand-in's print-finish broadcast reaches the printing flow
        behind.waitUntil { behind.shown(label("print-finish")) }
        behind.click(label("print-finish"))
        behind.waitUntil { atStart() && !behind.shown(number) }
    }

    @Test
    fun printingFailureEndsTheFlowToo() {
        start("L")
        type("3")
        press(R.id.button_client_pax_enter)
        // one current period is taken without asking
        behind.waitUntil { behind.shown("Takeaway") }
        val number = nextNumber(2)
        behind.click("Takeaway")
        behind.waitUntil { behind.shown(number) }

        // no print-finish within 10 s (the main clock runs ahead of the broker's answer)
        behind.idleFor(10)
        assertTrue(behind.shown(label("sys-print-failure")))
        behind.idleFor(5)
        behind.waitUntil { atStart() && !behind.shown(label("sys-print-failure")) && !behind.shown(number) }
    }

    @Test
    fun keypadTakesOneOrTwoDigitsUpToTheMaximum() {
        start()
        type("0")
        assertEquals("", pax())
        type("123")
        assertEquals("12", pax())
        press(R.id.client_keypad_backspace)
        assertEquals("1", pax())
        press(R.id.client_keypad_reset)
        // nothing entered: Enter does nothing
        press(R.id.button_client_pax_enter)
        Thread.sleep(200)
        behind.idleFor(0)
        assertFalse(behind.shown(label("sys-title-select-period")))

        type("11")
        press(R.id.button_client_pax_enter)
        behind.waitUntil { behind.shown(config.queue.maxPaxMsg.en) && pax() == "" }
        behind.idleFor(3)
        assertFalse(behind.shown(config.queue.maxPaxMsg.en))
        assertFalse(behind.shown(label("sys-title-select-period")))
    }

    @Test
    fun backReturnsToStart() {
        start()
        assertEquals(View.GONE, behind.view<View>(R.id.viewGroup_client_back).visibility)
        type("4")
        press(R.id.button_client_pax_enter)
        behind.waitUntil { behind.shown("Lunch") }

        press(R.id.viewGroup_client_back)
        behind.waitUntil { atStart() && !behind.shown("Lunch") }
        assertEquals(View.GONE, behind.view<View>(R.id.viewGroup_client_back).visibility)
    }

    @Test
    fun idleTimeOutReturnsToStart() {
        start { it.copy(queue = it.queue.copy(idleTimeout = 1)) }
        type("4")
        press(R.id.button_client_pax_enter)
        behind.waitUntil { behind.shown("Lunch") }

        behind.userInteraction.accept(Unit)
        behind.waitUntil { atStart() && !behind.shown("Lunch") }
    }

    @Test
    fun quotaAnnouncementAndStatusNotices() {
        start()
        val normal = behind.components().webAPI.let { runBlocking { it.fetchSystemStatus(config.version) } }.systemStatus
        val quota = config.queue.quotaExceededMsg.en

        behind.systemStatus.accept(normal.copy(isQueuingQuotaExceeded = true))
        behind.waitUntil { behind.shown(quota) }
        behind.click(config.queue.quotaExceededContinueBtnLabel.en)
        behind.waitUntil { !behind.shown(quota) }

        behind.systemStatus.accept(normal.copy(isQueuingQuotaExceeded = true, isServiceEnabled = false))
        behind.waitUntil { behind.shown(config.queue.serviceDisabledMsg.en) }
        // offline outranks every status
        behind.mqttConnection.accept(false)
        behind.waitUntil { behind.shown(label("sys-notice-offline")) && !behind.shown(config.queue.serviceDisabledMsg.en) }

        // no notice left: the kiosk resets, and the quota is still exceeded
        behind.mqttConnection.accept(true)
        behind.systemStatus.accept(normal.copy(isQueuingQuotaExceeded = true))
        behind.waitUntil { !behind.shown(label("sys-notice-offline")) && behind.shown(quota) }
    }

    /**
     * A finger's tap at the view's centre, dispatched to the activity: it reaches whatever lies on top there.
     */
    private fun touch(id: Int) {
        val view = behind.view<View>(id)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val event = MotionEvent.obtain(time, time, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            BehindLicence.Host.current!!.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    @Test
    fun callAssistReachesTheServer() {
        start()
        val api = behind.components().webAPI
        fun button() = behind.view<View>(R.id.view_client_callAssistButton).visibility
        val success = label("sys-call-assist-success")
        assertEquals(View.GONE, button()) // the server's call assist starts off

        // staff away: the server's call assist on shows the button, and the notice offers it too
        runBlocking { api.request("toggleCallAssist") }
        behind.waitUntil { button() == View.VISIBLE && behind.shown(config.queue.outForWorkMsg.en) }
        touch(R.id.view_client_dialog_callAssistButton)
        behind.waitUntil { behind.shown(success) }
        behind.idleFor(3)
        assertFalse(behind.shown(success))
        // the main button stands over the notice
        touch(R.id.view_client_callAssistButton)
        behind.waitUntil { behind.shown(success) }
        behind.idleFor(3)

        // service disabled: its notice has no button of its own, the main one still reaches the server
        runBlocking { api.request("toggleService") }
        behind.waitUntil { behind.shown(config.queue.serviceDisabledMsg.en) && !behind.shown(success) }
        assertEquals(View.GONE, behind.view<View>(R.id.view_client_dialog_callAssistButton).visibility)
        Thread.sleep(700) // taps within 700 ms of the last are dropped
        touch(R.id.view_client_callAssistButton)
        behind.waitUntil { behind.shown(success) }

        runBlocking { api.request("toggleService") }
        runBlocking { api.request("toggleCallAssist") }
        behind.waitUntil { button() == View.GONE }
    }
}
