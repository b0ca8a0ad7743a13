/*
 * Holds one time period read by Moshi, whose times are colon-separated hour and minute strings,
 * and turns them into LocalDateTime values on a given date. Every time accessor, isAvailable and
 * isStarted go through getDateTime, which splits the string on ":" and takes the first two
 * numbers, so text without a colon or with non-numeric parts throws. isAvailable checks the
 * getFrom to getTo window, and isStarted checks the from to to window, both through isDuring so
 * that a window may cross midnight.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class TimePeriod(
    val code: String,
    @Json(name = "label") val name: Label,
    @Json(name = "getFrom") val availableTime: String,
    @Json(name = "getTo") val unavailableTime: String,
    @Json(name = "from") val startTime: String,
    @Json(name = "to") val endTime: String,
    @Json(name = "categories") val categoryCodes: Array<String>,
    val preAvailableMsg: Label?,
    @Json(name = "icon") val iconUrl: String?
) {
    /**
     * Recomputed on every read from the current system date, so two reads across midnight give
     * different pairs.
     */
    val bookingStartEndDateTimes get() = bookingStartEndDateTimes(LocalDate.now())
    
    fun availableTime(now: LocalDateTime) = getDateTime(now, availableTime)
    fun availableTime(now: LocalDate) = getDateTime(now, availableTime)

    fun unavailableTime(now: LocalDateTime) = getDateTime(now, unavailableTime)
    fun unavailableTime(now: LocalDate) = getDateTime(now, unavailableTime)

    fun startTime(now: LocalDateTime) = getDateTime(now, startTime)
    fun startTime(now: LocalDate) = getDateTime(now, startTime)

    fun endTime(now: LocalDateTime) = getDateTime(now, endTime)
    fun endTime(now: LocalDate) = getDateTime(now, endTime)

    fun isAvailable(now: LocalDateTime) = isDuring(now, availableTime, unavailableTime)
    fun isStarted(now: LocalDateTime) = isDuring(now, startTime, endTime)

    /**
     * Pairs the from time with the getTo time, not the to time, on the given date. An end not
     * after the start moves to the next day. For example, from 20:00 and getTo 01:00 give 20:00
     * today to 01:00 tomorrow.
     */
    fun bookingStartEndDateTimes(date: LocalDate): Pair<LocalDateTime, LocalDateTime> {
        val startDateTime = startTime.split(":").map { it.toInt() }.let {
            date.atTime(it[0], it[1])
        }
        
        val endDateTime = unavailableTime.split(":").map { it.toInt() }.let {
            date.atTime(it[0], it[1])
        }.let {
            if (startDateTime < it) it
            else it.plusDays(1)
        }
        
        return startDateTime to endDateTime
    }

    /**
     * For a window with start not before end, one side shifts by a day depending on which side of
     * now it lies. For 22:00 to 02:00, now 23:00 moves end to tomorrow 02:00, while now 01:00
     * moves start to yesterday 22:00; both then pass the half-open check.
     */
    private fun isDuring(now: LocalDateTime, startTime: String, endTime: String): Boolean {
        var start = getDateTime(now, startTime)
        var end = getDateTime(now, endTime)
        // The period crosses midnight
        if (start >= end) {
            if (start <= now && now >= end) end = end.plusDays(1) // today and tomorrow
            else if (start > now && end >= now) start = start.minusDays(1) // yesterday and today
        }
        return start <= now && now < end
    }

    private fun getDateTime(now: LocalDateTime, time: String) = getDateTime(now.toLocalDate(), time)
    private fun getDateTime(now: LocalDate, time: String) =
        time.split(":").map { it.toInt() }.let { now.atTime(it[0], it[1]) }

}
