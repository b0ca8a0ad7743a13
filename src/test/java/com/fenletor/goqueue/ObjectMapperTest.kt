/*
 * Checks that the ObjectMapper's adapters, over a Moshi carrying the same custom adapters as the
 * app, read the server's JSON into model objects: queues with labels and colours, reservations
 * with dates and special requests, and system status flags sent as 0 or 1. It also checks that a
 * flag of 2, or a date in another form, fails with JsonDataException. Robolectric runs it because
 * DateTimeStringAdapter is built with the application context.
 */
package com.fenletor.goqueue

import org.robolectric.RuntimeEnvironment
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.adapter.ColorCodeToColorAdapter
import com.fenletor.goqueue.model.adapter.DateTimeStringAdapter
import com.fenletor.goqueue.model.adapter.IntToBooleanAdapter
import com.fenletor.goqueue.model.adapter.IvrsStatusAdapter
import com.fenletor.goqueue.model.adapter.ReservationStatusAdapter
import com.fenletor.goqueue.model.adapter.SpecialRequestsStringAdapter
import com.fenletor.goqueue.model.adapter.StringToFloatAdapter
import com.fenletor.goqueue.model.adapter.StringToIntAdapter
import com.fenletor.goqueue.model.adapter.SystemRoleAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class ObjectMapperTest {

    // The adapters that ribs/initialize/CreateMoshi.kt adds
    private val objectMapper = ObjectMapper(Moshi.Builder()
        .add(StringToIntAdapter())
        .add(StringToFloatAdapter())
        .add(ColorCodeToColorAdapter())
        .add(IntToBooleanAdapter())
        .add(SystemRoleAdapter())
        .add(SpecialRequestsStringAdapter())
        .add(IvrsStatusAdapter())
        .add(DateTimeStringAdapter(RuntimeEnvironment.getApplication()))
        .add(ReservationStatusAdapter())
        .build())

    @Test
    fun queuesCarryLabelsAndColours() {
        // Six-digit colours are expected to be opaque, so #FF0000 reads as 0xFFFF0000, while the
        // eight-digit #80FFFFFF keeps its 0x80 alpha.
        val style = """{"background":"#FF0000","font":"#00FF00","headFont":"#0000FF","noFont":"#80FFFFFF"}"""
        val queues = objectMapper.queues.fromJson("""[{"prefix":"A","category":"dine","group":1,
            "label":{"tc":"一至四位","en":"1-4 pax","sc":"一至四位"},"remark":null,"min":1,"max":4,
            "fastpass":false,"usherColor":$style,"displayColor":$style}]""")!!

        val queue = queues.single()
        assertEquals("1-4 pax", queue.label.en)
        // The expected code joins the prefix A, the category dine and the min-max range of 1 to 4.
        assertEquals("A-dine-1to4", queue.uniqueCode)
        // These hex literals are Long in Kotlin, so toInt turns them into the signed int colour
        // values the adapter returns.
        assertEquals(0xFFFF0000.toInt(), queue.usherStyle.background)
        assertEquals(0x80FFFFFF.toInt(), queue.displayStyle.noFont)
    }

    @Test
    fun reservationDateAndSpecialRequests() {
        val reservation = objectMapper.reservation.fromJson(reservationJson("2026-12-24 19:30:00", "3,1"))!!

        // The date string is in year-month-day hours:minutes:seconds form, the form the date
        // adapter accepts here.
        assertEquals(LocalDateTime.of(2026, 12, 24, 19, 30), reservation.date)
        // The comma-separated "3,1" is expected back as an IntArray in ascending order.
        assertArrayEquals(intArrayOf(1, 3), reservation.specialRequests)
        // With arrived true and every other status flag false, the status comes out as Arrived.
        assertEquals(Reservation.Status.Arrived, reservation.status)
        assertFalse(reservation.isRemote)
    }

    @Test
    fun systemStatusBooleansAreInts() {
        // Each flag is an int: 1 reads as true and 0 as false.
        val status = objectMapper.systemStatusAction.fromJson("""{"systemStatus":{"service":1,"remote":0,
            "break":0,"sufficient":1,"queuingQuota":0,"callAssist":1}}""")!!.systemStatus

        assertTrue(status.isServiceEnabled)
        assertFalse(status.isRemoteQueuingEnabled)
        assertTrue(status.isSufficientSeat)
    }

    @Test(expected = JsonDataException::class)
    fun booleanIntOtherThanZeroOrOneIsRefused() {
        // Setting service to 2 must make the whole read fail.
        objectMapper.systemStatusAction.fromJson("""{"systemStatus":{"service":2,"remote":0,
            "break":0,"sufficient":1,"queuingQuota":0,"callAssist":1}}""")
    }

    @Test(expected = JsonDataException::class)
    fun dateInAnotherFormIsRefused() {
        // A day/month/year date without seconds is not accepted.
        objectMapper.reservation.fromJson(reservationJson("24/12/2026 19:30", ""))
    }

    /**
     * Builds a full reservation with fixed values for every other field, so tests vary only the
     * date and the special requests text.
     */
    private fun reservationJson(date: String, specialRequests: String) = """{"ref":"R001","id":"1",
        "onlineBookingId":"-1","name":"Chan","title":"mr","tel":"91234567","pax":2,"adult":2,"child":0,
        "bookingDate":"$date","period":"dinner","category":"dine","memberCode":"","memberLevel":"",
        "specialRequest":"$specialRequests","createDate":"","editted":false,"edittedDate":"",
        "edittedOnline":false,"edittedOnlineDate":"","callSuccess":false,"callSuccessDate":"",
        "callFail":false,"callFailDate":"","arrived":true,"arrivedDate":"","seated":false,"seatedDate":"",
        "noShow":false,"noShowDate":"","cancelled":false,"cancelledDate":"","cancelledOnline":false,
        "cancelledOnlineDate":""}"""
}
