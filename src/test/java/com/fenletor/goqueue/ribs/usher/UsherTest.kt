package com.fenletor.goqueue.ribs.usher

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import com.fenletor.goqueue.BehindLicence
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Config
import com.fenletor.goqueue.model.ModifyTicketPaxParams
import com.fenletor.goqueue.model.RequestTicketParams
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.ribs.lock_screen.LockScreenView
import com.fenletor.goqueue.ribs.usher.ui.RadioButtonBase
import com.fenletor.goqueue.service.PASSWORD_PROTECTION_SERVICE
import com.fenletor.goqueue.service.PasswordProtectionService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * The staff tablet behind the licence, against the web service stand-in and the broker: queues
 * A (category A, 1-4 pax), B (A, 5-10) and C (B); periods L (A, B) and D (A); password 1234.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(qualifiers = "w800dp-h1280dp-port")
class UsherTest {

    /**
     * Set by start, which every test calls first; close uses it after each test.
     */
    private lateinit var behind: BehindLicence
    /** The password check RootActivity offers (its dialog): the last one asked, answered by [enter]. */
    private var asked: Pair<String?, () -> Unit>? = null
    /**
     * Payloads of print-finish messages. They are added from the subscriber's thread, so every
     * access synchronizes on the list.
     */
    private val prints = mutableListOf<String>()

    /** The activity's password protection, as RootActivity offers it to the views inflated in it. */
    private inner class Services(base: Context) : ContextThemeWrapper(base, R.style.LightTheme), PasswordProtectionService {
        // Returns this wrapper for the password service, so views inflated with this context reach
        // validate here.
        override fun getSystemService(name: String): Any? =
            if (name == PASSWORD_PROTECTION_SERVICE) this else super.getSystemService(name)

        // Only records the expected password and the callback; nothing passes until enter is
        // called.
        override fun validate(title: String?, correctPassword: String?, onPass: () -> Unit) {
            asked = correctPassword to onPass
        }
    }

    /**
     * Runs the recorded onPass only when the entry equals the expected password; a wrong entry
     * does nothing. It throws if no check has been asked.
     */
    private fun enter(password: String) = asked!!.let { (correct, onPass) -> if (password == correct) onPass() }

    /** The Usher attached as RootRouter.attachUsher attaches it, with no tickets queued. */
    private fun start(configure: (Config) -> Config = { it }) {
        // configure is applied to the config before the Usher is built; the default leaves it
        // unchanged.
        behind = BehindLicence(configure)
        // Skips every ticket still queued on the server, so each test starts with an empty queue.
        runBlocking { api.skipAllTicket() }
        // Publishes all configured periods as current, so every period's queues show whatever the
        // clock says.
        behind.currentTimePeriods.accept(behind.components().config.queue.timePeriods)
        // Collects only messages whose topic ends with show-print-finish.
        behind.mqttSubscriber.filter { it.topic.endsWith("show-print-finish") }.subscribe { synchronized(prints) { prints += it.payload } }
        // The Usher's parent FrameLayout uses the Services context, so its views find the password
        // service there.
        behind.attach { UsherBuilder(behind).build(FrameLayout(Services(it.context))) }
        // Waits until both the Call action and queue C are shown before the test goes on.
        behind.waitUntil { behind.shown("Call") && behind.shown("C") }
    }

    @After
    fun close() = behind.close()

    /**
     * A getter, so it reads the components of the current behind on every use.
     */
    private val api get() = behind.components().webAPI

    /**
     * By default the ticket is 2 pax in period L, requested through the kiosk source.
     */
    private fun request(category: String = "A1", period: String = "L", pax: Int = 2): Ticket =
        runBlocking { api.requestTicket(RequestTicketParams(pax, period, category, "kiosk")) }.ticket

    /** The queued ticket as the server has it now (null once seated or skipped). */
    private fun server(no: String): Ticket? = runBlocking { api.fetchQueuingStatus() }.tickets.values.find { it.no == no }

    /** Every view of the screen, after a layout pass (which binds the lists' rows). */
    private fun views(): Sequence<View> {
        // Called only for its layout pass; its result is discarded.
        behind.shown("")
        return behind.descendants(BehindLicence.Host.current!!.window.decorView)
    }

    /** The shown text view, on the screen or under the view with that id (after a layout pass). */
    private fun text(text: String, under: Int? = null): View? {
        val screen = views()
        // With an id, only the descendants of that view are searched; otherwise the whole screen
        // is. A match needs the exact text and isShown.
        return (under?.let { behind.descendants(behind.view(it)) } ?: screen).find { it is TextView && it.text.toString() == text && it.isShown }
    }

    private fun shownIn(under: Int, text: String) = text(text, under) != null

    /** Taps the shown text: the view around it that takes taps is clicked. */
    private fun tap(text: String) {
        // Climbs from the text view to the first ancestor that takes clicks, and clicks that one.
        var view: View = text(text) ?: throw AssertionError("$text not shown")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    private fun tap(id: Int) = behind.view<View>(id).performClick()

    /** Opens the status bar's menu and picks the item. */
    private fun menu(item: Int) {
        tap("Menu")
        behind.idleFor(0) // lets the menu button take taps again
        val usherView = views().filterIsInstance<UsherView>().first()
        // UsherView keeps the popup in a private field named popupMenu, read by reflection.
        // performIdentifierAction runs the item without needing the popup drawn.
        val popup = UsherView::class.java.getDeclaredField("popupMenu").apply { isAccessible = true }.get(usherView) as PopupMenu
        popup.menu.performIdentifierAction(item, 0)
    }

    private fun type(field: Int, text: String) = behind.view<EditText>(field).setText(text)

    private val tickets = R.id.recyclerView_usher_queue_tickets

    /** The ticket's row is in the list (its number is also in the queue list, as latest or next). */
    private fun listed(no: String) = shownIn(tickets, no)

    /**
     * A row is the text view's direct parent.
     */
    private fun row(no: String) = text(no, tickets)!!.parent as View

    /**
     * Called means the row is listed and activated.
     */
    private fun called(no: String) = listed(no) && row(no).isActivated

    @Test
    fun queuesAndTicketsShowAsTheServerBroadcastsThem() {
        start()
        assertTrue(behind.shown("A") && behind.shown("B"))
        val ticket = request()
        behind.waitUntil { listed(ticket.no) }
        // The call goes straight to the server; the row changes only once the server's broadcast
        // arrives.
        runBlocking { api.callTicket(ticket.queueIndex, ticket.digits) }
        behind.waitUntil { called(ticket.no) }
    }

    @Test
    fun staffCallsSeatsAndSkipsAfterAskingForAnUncalledTicket() {
        start()
        val first = request()
        val second = request()
        behind.waitUntil { listed(first.no) && listed(second.no) }

        row(first.no).performClick() // Call is the chosen action
        behind.waitUntil { called(first.no) }
        // The server confirms the call, not just the row's look.
        assertTrue(server(first.no)!!.isCalled)

        tap("Seat")
        row(first.no).performClick() // called: seated at once
        behind.waitUntil { !listed(first.no) }
        // A seated ticket leaves the queuing status, so the lookup gives null.
        assertEquals(null, server(first.no))

        tap("Skip")
        row(second.no).performClick() // not called: asked first
        val question = "Ticket ${second.no} has not been called. Skip it?"
        behind.waitUntil { behind.shown(question) }
        tap("Cancel")
        behind.waitUntil { !behind.shown(question) }
        // Cancel leaves the ticket on the server.
        assertNotNull(server(second.no))

        tap("Skip")
        row(second.no).performClick()
        behind.waitUntil { behind.shown(question) }
        tap("OK")
        behind.waitUntil { !listed(second.no) }
        assertEquals(null, server(second.no))
    }

    @Test
    fun skipAllCalledThenSkipAllBehindThePassword() {
        start()
        // The first ticket gets called and the second stays waiting. Skip all called must then
        // remove only the called one.
        val calledOne = request()
        val waiting = request()
        behind.waitUntil { listed(waiting.no) }
        row(calledOne.no).performClick()
        behind.waitUntil { called(calledOne.no) }

        tap("Skip all called")
        behind.waitUntil { !listed(calledOne.no) && listed(waiting.no) }

        menu(R.id.option_skipAllTicket)
        // A wrong password leaves the skip undone; a second later the waiting ticket is still on
        // the server.
        enter("0000")
        behind.idleFor(1)
        assertNotNull(server(waiting.no))
        enter("1234")
        behind.waitUntil { !listed(waiting.no) }
        assertEquals(null, server(waiting.no))
    }

    @Test
    fun staffRequestsAFastPassTicketAndReprintsIt() {
        start()
        tap(R.id.view_usher_queue_requestTicket)
        behind.waitUntil { behind.shown("Request ticket") }
        type(R.id.editText_usher_queue_ticketDetails_pax, "3")
        type(R.id.editText_usher_queue_ticketDetails_tel, "91234567")
        tap(R.id.radioButton_usher_queue_ticketDetails_fastPass_positive)
        // Submits the new ticket. Its number is not known yet, so the test finds it on the server
        // by phone number.
        tap(R.id.view_usher_queue_ticketDetails_enter)

        var ticket: Ticket? = null
        // The lambda assigns ticket on each try and ends the wait once a ticket with that phone
        // number exists.
        behind.waitUntil { ticket = runBlocking { api.fetchQueuingStatus() }.tickets.values.find { it.tel == "91234567" }; ticket != null }
        val no = ticket!!.no
        assertTrue(ticket!!.isFastPass && ticket!!.pax == 3)
        behind.waitUntil { !behind.shown("Request ticket") && listed(no) }
        // Requesting the ticket prints it once: exactly one payload contains its number.
        behind.waitUntil { synchronized(prints) { prints.count { no in it } } == 1 }

        tap("Reprint")
        row(no).performClick()
        behind.waitUntil { behind.shown("Reprint ticket $no?") }
        tap("OK")
        // The reprint adds a second payload that contains both the number and "usher".
        behind.waitUntil { synchronized(prints) { prints.count { no in it && "usher" in it } } == 2 }
    }

    @Test
    fun displayAllTimePeriodFilterAndTablePlan() {
        start()
        val lunchA = request()
        // Category B goes to queue C, per the setup in the class header.
        val lunchC = request(category = "B")
        // The same default ticket, but in period D.
        val dinnerA = request(period = "D")
        behind.waitUntil { listOf(lunchA, lunchC, dinnerA).all { listed(it.no) } }

        tap("C") // picking a queue leaves display-all
        behind.waitUntil { listed(lunchC.no) && !listed(lunchA.no) && !listed(dinnerA.no) }
        // The display-all touch area brings back tickets from every queue and period.
        tap(R.id.view_usher_queue_displayAll_touchArea)
        behind.waitUntil { listed(lunchA.no) && listed(dinnerA.no) }

        behind.view<Spinner>(R.id.spinner_usher_queue_timePeriod).setSelection(2) // 晚市, dinner
        // Only the period-D ticket stays listed, and queue C disappears from the queue list.
        behind.waitUntil { listed(dinnerA.no) && !listed(lunchA.no) && !listed(lunchC.no) && !behind.shown("C") }

        menu(R.id.option_tablePlan)
        behind.waitUntil { views().any { it.id == R.id.webView_usher_webPage } }
        tap("Close")
        behind.waitUntil { views().none { it.id == R.id.webView_usher_webPage } }
    }

    @Test
    fun seatingATicketShowsTheLinkTableAfterSeatedPageWithItsNumber() {
        // Copies the config with only the link-table-after-seated page enabled.
        start { it.copy(queue = it.queue.copy(webPageConfig = it.queue.webPageConfig.copy(
            linkTableAfterSeated = it.queue.webPageConfig.linkTableAfterSeated.copy(isEnabled = true)))) }
        val ticket = request()
        behind.waitUntil { listed(ticket.no) }
        tap("Seat")
        row(ticket.no).performClick()
        // The ticket was never called, so seating it asks first.
        behind.waitUntil { behind.shown("Ticket ${ticket.no} has not been called. Seat it?") }
        tap("OK")
        behind.waitUntil { views().any { it.id == R.id.webView_usher_webPage } }
        assertEquals(null, server(ticket.no))
        val page = views().first { it.id == R.id.webView_usher_webPage } as WebView
        // The page is loaded with the seated ticket's number as its ticket query.
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("?ticket=${ticket.no}"))
        tap("Close")
        behind.waitUntil { views().none { it.id == R.id.webView_usher_webPage } && !listed(ticket.no) }
    }

    @Test
    fun historyJumpsToANumberEditsAndReverts() {
        start()
        val older = request()
        val newer = request()
        runBlocking {
            // Both are seated, newer last, so the history's detail starts on the newer ticket.
            api.seatTicket(older.queueIndex, older.digits)
            api.seatTicket(newer.queueIndex, newer.digits)
        }
        tap("History")
        val detail = R.id.textView_usher_queue_history_ticketNo
        behind.waitUntil { shownIn(R.id.recyclerView_usher_queue_history_tickets, older.no) && behind.view<TextView>(detail).text == newer.no }

        tap("Jump to")
        type(R.id.editText_usher_queue_history_jumpTo, "Z999")
        // An unknown number shows the no-match message; the real number then selects the older
        // ticket and clears that message.
        behind.waitUntil { behind.shown("No match found") }
        type(R.id.editText_usher_queue_history_jumpTo, older.no)
        behind.waitUntil { behind.view<TextView>(detail).text == older.no && !behind.shown("No match found") }
        // A reload that keeps the selected ticket but changes it refreshes its details
        runBlocking { api.modifyTicketPax(ModifyTicketPaxParams(older.queueIndex, older.digits, 5)) }
        behind.waitUntil { behind.view<TextView>(R.id.textView_usher_queue_history_pax).text == "5 pax" }

        tap(R.id.imageView_usher_queue_history_edit)
        behind.waitUntil { behind.shown("Modify ticket") }
        tap(R.id.view_usher_queue_ticketDetails_cancel)
        behind.waitUntil { !behind.shown("Modify ticket") }

        // Revert removes the ticket from the history and puts it back in the server's queuing
        // status. After Close only the reverted ticket is listed; the newer one stays seated.
        tap("Revert") // back to waiting
        behind.waitUntil { !shownIn(R.id.recyclerView_usher_queue_history_tickets, older.no) && server(older.no) != null }
        tap("Close")
        behind.waitUntil { listed(older.no) && !listed(newer.no) }
    }

    @Test
    fun settingsToggleTheServersSwitches() {
        start()
        tap(R.id.view_usher_queue_settings)
        behind.waitUntil { behind.shown("Remote queuing") }
        // Maps each switch's view to a reader of the matching SystemStatus flag.
        val toggles = mapOf(
            R.id.view_usher_queue_settings_service to { s: com.fenletor.goqueue.model.SystemStatus -> s.isServiceEnabled },
            R.id.view_usher_queue_settings_remoteQueuing to { s -> s.isRemoteQueuingEnabled },
            R.id.view_usher_queue_settings_callAssist to { s -> s.isCallAssistEnabled },
            R.id.view_usher_queue_settings_sufficientSeat to { s -> s.isSufficientSeat },
            R.id.view_usher_queue_settings_breakTime to { s -> s.isBreakTime })
        fun status() = runBlocking { api.fetchSystemStatus(behind.components().config.version) }.systemStatus
        // Each switch is tapped twice. After each tap the test waits until both the server's value
        // and the view's activated state differ from the value read before, so the second tap
        // restores the start.
        toggles.forEach { (id, read) ->
            repeat(2) { // on and back
                val before = read(status())
                tap(id)
                behind.waitUntil { read(status()) != before && behind.view<View>(id).isActivated != before }
            }
        }
        tap("Close")
        behind.waitUntil { !behind.shown("Remote queuing") }
    }

    @Test
    fun ticketDetailsChangeTelPaxCategorySpecialRequestsStatusAndIvrsLanguage() {
        // Enabling IVRS makes the IVRS language buttons available.
        start { it.copy(queue = it.queue.copy(hasIvrs = true)) }
        val ticket = request()
        behind.waitUntil { listed(ticket.no) }
        tap("Edit")
        row(ticket.no).performClick()
        behind.waitUntil { behind.shown("Modify ticket") && behind.shown("堂食 / 露台") }

        type(R.id.editText_usher_queue_ticketDetails_pax, "4")
        type(R.id.editText_usher_queue_ticketDetails_tel, "98765432")
        tap(R.id.radioButton_usher_queue_ticketDetails_ivrs_english)
        tap(R.id.radioButton_usher_queue_ticketDetails_status_called)
        // The label's parent is the radio button, which starts checked.
        val indoor = text("堂食 / 室內")!!.parent as RadioButtonBase
        assertTrue(indoor.isChecked)
        tap("堂食 / 露台") // one choice over all the periods' groups
        assertFalse(indoor.isChecked)
        tap(R.id.tabButton_usher_queue_ticketDetails_specialRequests)
        behind.waitUntil { behind.shown("輪椅") }
        listOf("生日", "輪椅").forEach {
            // Each chosen special request gets only a down event, dispatched to the view two
            // levels above its label.
            text(it)!!.parent.parent.let { button -> (button as View).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)) }
        }
        tap(R.id.view_usher_queue_ticketDetails_enter)

        behind.waitUntil { !behind.shown("Modify ticket") }
        behind.waitUntil {
            server(ticket.no)!!.run {
                // The server must hold every change at once: pax 4, the new phone number, ivrsLang
                // "2" after the English choice, category "A2" after the other seating label,
                // special requests 1 and 3, and called status.
                pax == 4 && tel == "98765432" && ivrsLang == "2" && categoryCode == "A2" && specialRequests.contentEquals(intArrayOf(1, 3)) && isCalled
            }
        }
        behind.waitUntil { called(ticket.no) }
    }

    @Test
    fun systemInfoOpensAndCloses() {
        start()
        tap(R.id.viewGroup_usher_statusBar)
        // The system-info view is open once these three texts are shown.
        behind.waitUntil { behind.shown("S001") && behind.shown("測試路1號地下") && behind.shown("Connected") }
        tap("Close")
        behind.waitUntil { !behind.shown("測試路1號地下") }
    }

    @Test
    fun lockScreenUnlocksOnlyWithThePasswordAndRelaunchStartsTheAppAgain() {
        start()
        // The lock screen if one is in the tree, else null.
        fun lock() = views().filterIsInstance<LockScreenView>().firstOrNull()
        menu(R.id.option_lockScreen)
        behind.waitUntil { lock() != null }
        // Clicking the lock screen asks for the password.
        lock()!!.performClick()
        enter("0000")
        behind.idleFor(1)
        assertNotNull(lock())
        enter("1234")
        behind.waitUntil { lock() == null }

        menu(R.id.option_relaunch)
        // The relaunch option starts RootActivity again.
        assertEquals("com.fenletor.goqueue.RootActivity",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
