/*
 * Each instance carries one kind of update for the quota settings screen. Every companion factory
 * fills exactly one of the four nullable sections and leaves the rest null, so whichever section
 * is non-null identifies the update. init sets the date range and time periods, updateCalendar
 * sets the calendar day lists, updateTimePeriodButton sets the per-key settings, and
 * createQuotaFields sets the field data for one date and time period.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings.util

import com.fenletor.goqueue.model.QuotaSetting
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.ui.QuotaField
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * The generated equals compares all four sections, so instances built by different factories are
 * never equal.
 */
data class QuotaSettingsViewModel(
    val initialValue: InitialValue? = null,
    val calendarEvents: CalendarEvents? = null,
    val timePeriodSettings: Map<String, QuotaSetting>? = null,
    val quotaFields: QuotaFields? = null
) {
    /**
     * timePeriods is an Array, so the generated equals and hashCode compare it by identity, not by
     * contents.
     */
    data class InitialValue(
        val minimumDate: LocalDate,
        val maximumDate: LocalDate,
        val timePeriods: Array<TimePeriod>,
        val timePeriodIconURLs: Map<String, String>
    )

    data class CalendarEvents(
        val customQuotasDays: HashMap<String, ArrayList<Int>>,
        val stopBookingDays: HashMap<String, ArrayList<Int>>
    )

    /**
     * Nothing here checks defaultValue or timeSlotInterval for range, or that the map keys match
     * across the three maps.
     */
    data class QuotaFields(
        val date: LocalDate,
        val timePeriod: TimePeriod,
        val value: Map<String, Int>,
        val newValue: Map<String, QuotaField.Value>,
        val defaultValue: Int,
        val reservationCount: Map<String, Int>,
        val timeSlotInterval: Int,
        val timeFormatter: DateTimeFormatter,
        val dateTimeFormatter: DateTimeFormatter
    )

    companion object {
        /**
         * This is the only factory that sets initialValue. It is the one that supplies the date
         * bounds and icon URLs.
         */
        fun init(
            minimumDate: LocalDate,
            maximumDate: LocalDate,
            timePeriods: Array<TimePeriod>,
            timePeriodIconURLs: Map<String, String>
        ) =
            QuotaSettingsViewModel(
                initialValue = InitialValue(minimumDate, maximumDate, timePeriods, timePeriodIconURLs)
            )

        fun updateCalendar(customQuotasDays: HashMap<String, ArrayList<Int>>, stopBookingDays: HashMap<String, ArrayList<Int>>) =
            QuotaSettingsViewModel(
                calendarEvents = QuotaSettingsViewModel.CalendarEvents(customQuotasDays, stopBookingDays)
            )

        fun updateTimePeriodButton(timePeriodSettings: Map<String, QuotaSetting>) =
            QuotaSettingsViewModel(
                timePeriodSettings = timePeriodSettings
            )

        /**
         * The arguments are passed by position, in the same order as the QuotaFields constructor.
         * Swapping the two Int parameters, defaultValue and timeSlotInterval, would still compile
         * but mix up their values.
         */
        fun createQuotaFields(
            date: LocalDate,
            timePeriod: TimePeriod,
            value: Map<String, Int>,
            newValue: Map<String, QuotaField.Value>,
            defaultValue: Int,
            reservationCount: Map<String, Int>,
            timeSlotInterval: Int,
            timeFormatter: DateTimeFormatter,
            dateTimeFormatter: DateTimeFormatter
        ) =
            QuotaSettingsViewModel(
                quotaFields = QuotaFields(
                    date,
                    timePeriod,
                    value,
                    newValue,
                    defaultValue,
                    reservationCount,
                    timeSlotInterval,
                    timeFormatter,
                    dateTimeFormatter
                )
            )
    }
}
