/*
 * Checks TimePeriod.isAvailable against one fixed day. A period is available from its get-from
 * time up to, but not including, its get-to time, and not up to its own end. This also holds for a
 * window that crosses midnight.
 */
package com.fenletor.goqueue.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate

class TimePeriodTest {

    private val day = LocalDate.of(2026, 12, 17)

    /**
     * Only the four times vary; the code, label, arrays and nullable fields are filled with empty
     * values.
     */
    private fun period(getFrom: String, getTo: String, from: String, to: String) =
        TimePeriod("L", Label("", "", ""), getFrom, getTo, from, to, arrayOf(), null, null)

    @Test
    fun availableFromItsAvailableTimeUntilItsUnavailableTimeNotItsEnd() {
        val lunch = period("10:00", "14:00", "11:00", "16:00")
        assertEquals(listOf(false, true, true, false, false),
            listOf(9, 10, 13, 14, 15).map { lunch.isAvailable(day.atTime(it, 0)) })
        // getting tickets across midnight: 22:00 to 02:00, the period itself until 03:00
        val night = period("22:00", "02:00", "22:30", "03:00")
        // 23:30 and 01:30 fall inside the 22:00 to 02:00 window that wraps past midnight. 02:30 is
        // past get-to even though the period itself runs until 03:00.
        assertEquals(listOf(true, true, false),
            listOf(23, 1, 2).map { night.isAvailable(day.atTime(it, 30)) })
    }
}
