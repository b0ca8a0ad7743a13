/*
 * Robolectric tests of the Usher's booking screen, each run against a fresh BehindLicence harness
 * that open() builds and close() tears down. Tests seed or change reservations straight through
 * the web API component with runBlocking, then drive the views by id or shown text and wait until
 * the list or the server agrees. Helpers read the booking list from the ReservationsAdapter's
 * dataSource, find calendar cells by their CalendarDay tag, and climb from a time selector label
 * to its IRadioButton. Assertions compare what the screen shows with what fetchBookingStatus and
 * fetchBookingSettings return.
 */
package com.fenletor.goqueue.ribs.usher.booking

import android.text.Spanned
import android.text.style.LineBackgroundSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenletor.goqueue.BehindLicence
import com.fenletor.goqueue.R
import androidx.recyclerview.widget.RecyclerView
import com.fenletor.goqueue.model.EditReservationStatusParams
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.ReservationParams
import com.fenletor.goqueue.ribs.usher.UsherBuilder
import com.fenletor.goqueue.ribs.usher.booking.util.ReservationsAdapter
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.ui.QuotaField
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.ui.StopBookingsBanner
import com.fenletor.goqueue.ribs.usher.ui.ActionButton
import com.fenletor.goqueue.ribs.usher.ui.IRadioButton
import com.prolificinteractive.materialcalendarview.CalendarDay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/**
 * Booking behind the licence, opened by the Usher's mode switch, against the web service stand-in
 * and the broker. Config periods L (bookings 11:00 to 14:00, Dine-in 堂食 and Takeaway) and D;
 * reservations made here are the Usher's own (not remote).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class BookingTest {

    /**
     * Replaced in open() before every test, so no view or state carries over between tests.
     */
    private lateinit var behind: BehindLicence
    /**
     * JUnit makes a new instance per test, so this is read once per test; reserve() books this day
     * at 12:00 unless given another.
     */
    private val today = LocalDate.now()

    @Before
    fun open() {
        behind = BehindLicence()
        // The Usher RIB must be attached and show its mode switch before "Booking" can be clicked.
        behind.attach { UsherBuilder(behind).build(it) }
        behind.waitUntil { behind.shown("Booking") }
        behind.click("Booking")
        // "Quotas" appears only once the booking screen is up, so every test body starts on it.
        behind.waitUntil { behind.shown("Quotas") }
    }

    @After
    fun close() = behind.close()

    /**
     * A getter, so it reads the components anew on each use.
     */
    private val webAPI get() = behind.components().webAPI

    /**
     * Fixed tel, title "mr", 12:00 and category "A"; the returned reservation's id, no and date
     * are what later checks look up.
     */
    private fun reserve(name: String, day: LocalDate = today) = runBlocking {
        webAPI.makeReservation(ReservationParams(null, name, "91234567", "mr", "2", day.atTime(12, 0), "A", intArrayOf()))
    }

    private fun list() = behind.view<RecyclerView>(R.id.recyclerView_usher_booking_reservations)

    /**
     * The adapter's dataSource holds more than reservations, so only the Reservation items are
     * kept.
     */
    private fun listed() = (list().adapter as ReservationsAdapter).dataSource.filterIsInstance<Reservation>()

    /**
     * The reservation as the booking list holds it.
     */
    private fun listed(id: String) = listed().first { it.id == id }

    /**
     * Matches the exact name only.
     */
    private fun inList(name: String) = listed().any { it.name == name }

    /**
     * Scrolls the booking list to the reservation and taps it.
     */
    private fun clickRow(name: String) {
        // The index counts every dataSource item, not only reservations, so it matches adapter
        // positions; scrolling first makes the row's view exist before it is clicked.
        list().scrollToPosition((list().adapter as ReservationsAdapter).dataSource.indexOfFirst { it is Reservation && it.name == name })
        // The title comes from the list's own copy, so the row text matches, e.g. "Stat Arrive
        // Mr.".
        behind.click(row(name, listed().first { it.name == name }.title))
    }

    /**
     * Flattens every day's reservations from the server; throws if the fetch gives null or no
     * reservation has the id.
     */
    private fun server(id: String) =
        runBlocking { webAPI.fetchBookingStatus()!! }.values.flatMap { it!!.toList() }.first { it.id == id }

    /**
     * A reservation row as the list shows it: name and title.
     */
    private fun row(name: String, title: String = "mr") = "$name " + mapOf("mr" to "Mr.", "ms" to "Ms.", "mrs" to "Mrs.")[title]

    /**
     * Cells are tagged with their CalendarDay, and CalendarDays of the same date are equal, so a
     * fresh one finds the cell.
     */
    private fun cell(calendar: Int, day: LocalDate) =
        behind.descendants(behind.view(calendar)).first { it.tag == CalendarDay.from(day) } as TextView

    /**
     * Picks the day on the booking calendar, opened from the date bar.
     */
    private fun pick(day: LocalDate) {
        // The booking calendar is reached through the date bar's "Calendar" entry.
        behind.click("Calendar")
        cell(R.id.view_usher_booking_calendar, day).performClick()
    }

    /**
     * The chosen action decides what a tap on a row does: mark arrived (the default), cancel, no
     * show, call status or edit.
     */
    private fun action(label: String) = behind.descendants(behind.view(R.id.radioGroup_usher_booking_action))
        .filterIsInstance<ActionButton>().first { it.textView.text == label }.performClick()

    /**
     * The time selector's labels: categories by time period, or time slots with their counts.
     */
    private fun choices() = behind.descendants(behind.view(R.id.scrollView_usher_booking_reservationDetails_timeSelector))
        .filterIsInstance<TextView>()

    /**
     * Taps the time selector's button whose label starts with the text.
     */
    private fun tap(text: String) {
        // The selector fills in after the tab or category is chosen, so this waits for the label
        // first.
        behind.waitUntil { choices().any { it.text.startsWith(text) } }
        var view: View = choices().first { it.text.startsWith(text) }
        // The label sits inside its button, so the walk goes up through parents until the
        // IRadioButton.
        while (view !is IRadioButton) view = view.parent as View
        view.performClick()
    }

    private fun press(id: Int) = behind.view<View>(id).performClick()

    /**
     * The activity's decor view, searched as well because shown() alone may miss text.
     */
    private fun root() = behind.view<View>(android.R.id.content).rootView

    /**
     * Whether a shown text holds the part (after a layout pass).
     */
    private fun showing(part: String) =
        behind.shown(part) || behind.descendants(root()).any { it is TextView && it.isShown && it.text.contains(part) }

    /**
     * Answers the dialog whose message holds the text.
     */
    private fun confirm(text: String, button: String = "OK") {
        // Waiting for the dialog first and for it to close after keeps the next step from seeing
        // it.
        behind.waitUntil { showing(text) }
        behind.click(button)
        behind.waitUntil { !showing(text) }
    }

    @Test
    fun calendarMarksBookedDaysAndPickingADayListsItsReservations() {
        val day = today.plusDays(3)
        reserve("Cal Ada", day)
        // The calendar marks a day with bookings by a LineBackgroundSpan on its label.
        behind.waitUntil {
            cell(R.id.view_usher_booking_calendar, day).text.let { (it as Spanned).getSpans(0, it.length, LineBackgroundSpan::class.java) }
                .isNotEmpty()
        }
        // The list starts on today, so a reservation three days ahead isn't listed until its day
        // is picked.
        assertFalse(inList("Cal Ada"))
        pick(day)
        behind.waitUntil { inList("Cal Ada") }
    }

    @Test
    fun statusesChangeAfterConfirmingAndOnlyWaitingReservationsOfTodayMayArriveOrNoShow() {
        val arrive = reserve("Stat Arrive")
        val cancel = reserve("Stat Cancel")
        val noShow = reserve("Stat NoShow")
        val call = reserve("Stat Call")
        val later = reserve("Stat Later", today.plusDays(1))
        // "Stat Call" is the last of today's four made, so waiting for it waits for all of them.
        behind.waitUntil { inList("Stat Call") }

        clickRow("Stat Arrive")
        confirm("Mark as Arrived?")
        behind.waitUntil { listed(arrive.id).isArrived }
        clickRow("Stat Arrive")
        // A second tap on an arrived reservation is refused with this message.
        confirm("Only a waiting reservation can change its status.")

        action("Cancelled")
        clickRow("Stat Cancel")
        confirm("Mark as Cancelled?")
        action("No show")
        clickRow("Stat NoShow")
        confirm("Mark as No show?")
        behind.waitUntil { listed(cancel.id).isCancelled && listed(noShow.id).isNoShowed }

        action("Call status")
        clickRow("Stat Call")
        // The call dialog answers with "Success" or "Fail", not OK; both answers are checked on
        // the same reservation.
        confirm("Did the call get through?", "Success")
        behind.waitUntil { listed(call.id).isCallSucceeded }
        clickRow("Stat Call")
        confirm("Did the call get through?", "Fail")
        behind.waitUntil { listed(call.id).isCallFailed }

        // Tomorrow's reservation shows only after its day is picked.
        pick(later.date.toLocalDate())
        behind.waitUntil { inList("Stat Later") }
        action("No show")
        clickRow("Stat Later")
        confirm("Only today's reservations can be marked arrived or no show.")
        // The refusal leaves the server's status untouched.
        assertEquals(Reservation.Status.Waiting, server(later.id).status)
    }

    @Test
    fun filtersNarrowTheListAndCleaningThemResetsIt() {
        val day = today.plusDays(4)
        reserve("Filt Waiting", day)
        val gone = reserve("Filt Cancelled", day)
        // Cancelled on the server directly, so the list must show a status the screen never set.
        runBlocking { webAPI.editReservationStatus(EditReservationStatusParams(gone.id, EditReservationStatusParams.Status.Cancelled)) }
        pick(day)
        behind.waitUntil { inList("Filt Waiting") && inList("Filt Cancelled") }

        behind.click("Filters")
        behind.waitUntil { behind.shown("Booked online") }
        // Only the cancelled filter is chosen, so the waiting reservation drops out.
        press(R.id.view_usher_booking_filtersSelector_filter_cancelled)
        press(R.id.view_usher_booking_filtersSelector_enter)
        behind.waitUntil { !inList("Filt Waiting") && inList("Filt Cancelled") }
        // The filters bar shows while a filter is on; its clean button resets the list.
        assertTrue(behind.view<View>(R.id.viewGroup_usher_booking_filtersBar).isShown)

        press(R.id.view_usher_booking_filtersBar_clean)
        behind.waitUntil { inList("Filt Waiting") && inList("Filt Cancelled") }
    }

    @Test
    fun searchFindsReservationsByTextAndOpensOne() {
        val found = reserve("Searchable Sue", today.plusDays(6))
        behind.click("Search")
        behind.waitUntil { behind.view<TextView>(R.id.editText_usher_booking_searchReservation).isShown }
        // Upper case against "Searchable Sue", six days ahead: the test expects search to ignore
        // case and cover days other than the one shown.
        behind.view<TextView>(R.id.editText_usher_booking_searchReservation).text = "SEARCHABLE"
        behind.waitUntil { behind.shown(row("Searchable Sue")) }
        behind.click(row("Searchable Sue"))
        // Opening a result shows its details: the reservation number and name.
        behind.waitUntil { behind.shown(found.no) && behind.view<TextView>(R.id.editText_usher_booking_reservationDetails_name).text.toString() == "Searchable Sue" }
    }

    /**
     * Settings are keyed by LocalDate.toString (yyyy-MM-dd); null when today has none.
     */
    private fun quotaSetting() = runBlocking { webAPI.fetchBookingSettings()!! }[today.toString()]

    @Test
    fun quotaSettingsStopAndResumeBookingsAndChangeATimeSlotsQuota() {
        // Same form as the settings' dateTime: the date, a space, then 11:00:00, the start of
        // period L.
        val slot = "$today 11:00:00"
        // Without a stored quota, L's default applies; dayOfWeek.value % 7 maps Monday 1..Sunday 7
        // to 1..6 and 0, e.g. Sunday gives index 0.
        val before = quotaSetting()?.quotas?.firstOrNull { it.dateTime == slot }?.size
            ?: behind.components().config.booking.defaultQuotas.getValue("L")[today.dayOfWeek.value % 7]
        behind.click("Quotas")
        behind.waitUntil { behind.shown("Stop bookings") }

        val banner = behind.view<StopBookingsBanner>(R.id.view_usher_booking_quotaSettings_stopBookingsBanner)
        banner.touchArea.performClick()
        // Waits for both the server's full-book flag for L and the banner, since either may update
        // first.
        behind.waitUntil { quotaSetting()?.fullBooks?.any { it.timePeriodCode == "L" && it.isFull } == true && banner.isStopBookings }
        banner.touchArea.performClick()
        // A second tap resumes bookings: the flag for L turns false.
        behind.waitUntil { quotaSetting()?.fullBooks?.any { it.timePeriodCode == "L" && !it.isFull } == true && !banner.isStopBookings }

        val fields = behind.view<ViewGroup>(R.id.viewGroup_usher_booking_quotaSettings_timeSlotQuotaFields)
        behind.waitUntil { fields.childCount > 0 }
        (fields.getChildAt(0) as QuotaField).plus.performClick()
        press(R.id.view_usher_booking_quotaSettings_enter)
        // Enter saves and closes quota settings.
        behind.waitUntil { !behind.shown("Stop bookings") }
        assertEquals(before + 1, quotaSetting()!!.quotas!!.first { it.dateTime == slot && it.timePeriodCode == "L" }.size)
    }

    @Test
    fun leavingQuotaSettingsWithAChangeAsksAndOnlyOkDiscardsIt() {
        // Copied to a list so the check at the end compares elements.
        val before = quotaSetting()?.quotas?.toList()
        behind.click("Quotas")
        val fields = behind.view<ViewGroup>(R.id.viewGroup_usher_booking_quotaSettings_timeSlotQuotaFields)
        behind.waitUntil { fields.childCount > 0 }
        val field = fields.getChildAt(0) as QuotaField
        field.plus.performClick()
        val changed = field.editText.text.toString()
        val question = "Discard the changed quotas?"
        repeat(2) { // its Cancel keeps the screen and the change, and Cancel asks again
            press(R.id.view_usher_booking_quotaSettings_cancel)
            behind.waitUntil { behind.shown(question) }
            press(R.id.view_usher_messagedialog_negative)
            behind.waitUntil { !behind.shown(question) }
            // The screen and the raised value both survive the negative answer.
            assertTrue(behind.shown("Stop bookings") && field.editText.text.toString() == changed)
        }
        press(R.id.view_usher_booking_quotaSettings_cancel)
        behind.waitUntil { behind.shown(question) }
        press(R.id.view_usher_messagedialog_positive)
        behind.waitUntil { !behind.shown("Stop bookings") }
        // OK leaves without saving: the server's quotas are as before.
        assertEquals(before, quotaSetting()?.quotas?.toList())
    }

    @Test
    fun newReservationIsMadeAndThenEditedAndTheListShowsBoth() {
        val day = today.plusDays(2)
        press(R.id.view_usher_booking_create)
        behind.waitUntil { behind.shown("Reservation") }
        behind.view<TextView>(R.id.editText_usher_booking_reservationDetails_name).text = "Nina New"
        behind.view<TextView>(R.id.editText_usher_booking_reservationDetails_tel).text = "98765432"
        press(R.id.view_usher_booking_reservationDetails_plus)
        // Pax starts at 0, so two presses give the 2 checked below.
        press(R.id.view_usher_booking_reservationDetails_plus)
        press(R.id.radioButton_usher_booking_reservationDetails_title_ms)
        cell(R.id.view_usher_booking_reservationDetails_dateSelector_calendar, day).performClick()
        press(R.id.tabButton_usher_booking_reservationDetails_time)
        // A category is chosen before its time slots show; "11:30 (0)" is the slot with its count.
        tap("堂食")
        tap("11:30 (0)")
        // Enter turns on only when every field is valid.
        behind.waitUntil { behind.view<View>(R.id.view_usher_booking_reservationDetails_enter).isEnabled }
        press(R.id.view_usher_booking_reservationDetails_enter)
        behind.waitUntil { !behind.shown("Reservation") }

        // The server keys reservations by day, so the new one is looked up under its date.
        val made = runBlocking { webAPI.fetchBookingStatus()!! }[day.toString()]!!.first { it.name == "Nina New" }
        assertEquals(listOf("98765432", "ms", 2, day.atTime(11, 30), "A"), listOf(made.tel, made.title, made.pax, made.date, made.categoryCode))
        pick(day)
        behind.waitUntil { inList("Nina New") }

        action("Edit")
        clickRow("Nina New")
        behind.waitUntil { behind.shown(made.no) }
        behind.view<TextView>(R.id.editText_usher_booking_reservationDetails_name).text = "Nina Edited"
        press(R.id.view_usher_booking_reservationDetails_enter)
        // The edited name replaces the old one rather than adding a row.
        behind.waitUntil { inList("Nina Edited") && !inList("Nina New") }
        assertEquals("Nina Edited", server(made.id).name)
    }

    @Test
    fun enterWaitsForANameAnEightDigitTelAPaxAboveZeroAndATimeSlotOfTheBookingWindow() {
        press(R.id.view_usher_booking_create)
        behind.waitUntil { behind.shown("Reservation") }
        val enter = behind.view<View>(R.id.view_usher_booking_reservationDetails_enter)
        val pax = behind.view<TextView>(R.id.editText_usher_booking_reservationDetails_pax)
        // At 0 minus does nothing; plus then makes pax 1.
        press(R.id.view_usher_booking_reservationDetails_minus)
        press(R.id.view_usher_booking_reservationDetails_plus)
        behind.waitUntil { pax.text.toString() == "1" }
        behind.view<TextView>(R.id.editText_usher_booking_reservationDetails_name).text = "Rita Rule"
        // Seven digits, one short of the eight needed.
        behind.view<TextView>(R.id.editText_usher_booking_reservationDetails_tel).text = "1234567"
        cell(R.id.view_usher_booking_reservationDetails_dateSelector_calendar, today.plusDays(5)).performClick()
        press(R.id.tabButton_usher_booking_reservationDetails_time)
        tap("堂食")
        behind.waitUntil { choices().any { it.text.startsWith("11:00") } }
        // Period L gives half-hour slots from 11:00 to 14:00, both ends included; splitting at the
        // space drops each slot's count.
        assertEquals(listOf("11:00", "11:30", "12:00", "12:30", "13:00", "13:30", "14:00"), choices().map { it.text.split(" ")[0] }.toList())
        tap("13:30")
        // Gives the form time to react, so the false isn't read too early.
        behind.idleFor(1)
        assertFalse(enter.isEnabled)

        behind.view<TextView>(R.id.editText_usher_booking_reservationDetails_tel).text = "12345678"
        behind.waitUntil { enter.isEnabled }
        // a pax past any number keeps enter off and the form working
        pax.text = "12345678901"
        behind.waitUntil { !enter.isEnabled }
        pax.text = "1"
        behind.waitUntil { enter.isEnabled }
        press(R.id.view_usher_booking_reservationDetails_minus)
        // Minus down to 0 turns enter off again.
        behind.waitUntil { !enter.isEnabled && pax.text.toString() == "0" }
        press(R.id.view_usher_booking_reservationDetails_minus)
        behind.idleFor(1)
        // A further minus keeps pax at 0, not below.
        assertEquals("0", pax.text.toString())
    }
}
