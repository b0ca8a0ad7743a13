/*
 * Describes one state of the ticket details screen as nullable parts, with data classes for the
 * first-shown values and the chosen queue. The companion factories build either a full first state
 * (initialize) or a model with exactly one part set and every other part left null.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.util

import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.TicketDetailsInteractor

/**
 * The generated equals and hashCode compare specialRequests by reference, because it is an
 * IntArray. Two models whose arrays hold the same numbers are therefore unequal unless they share
 * one array instance.
 */
data class TicketDetailsViewModel(
    val initialValue: InitialValue? = null,
    val categorySummary: CategorySummary? = null,
    val specialRequests: IntArray? = null,
    val isValid: Boolean? = null,
    val isLoading: Boolean? = null
) {
    /**
     * Only pax and the flag, map and tab fields are non-null. The ticket number, member, phone,
     * language and status may be null.
     */
    data class InitialValue(
        val ticketNo: String?,
        val member: String?,
        val pax: String,
        val isFastPass: Boolean,
        val tel: String?,
        val ivrsLanguage: TicketDetailsInteractor.IvrsLanguage?,
        val status: Ticket.Status?,
        val inputTel: Boolean,
        val hasIvrs: Boolean,
        val hasFastPass: Boolean,
        val categoryFullNames: Map<String, String>,
        val specialRequestsEnabled: Boolean,
        val selectedTab: TicketDetailsInteractor.Tab,
        val labels: Map<String, Label>
    )

    data class CategorySummary(
        val timePeriod: TimePeriod,
        val category: Category
    )

    companion object {
        /**
         * Fills initialValue, categorySummary and specialRequests, passing specialRequests as the
         * third constructor argument by position. isValid and isLoading stay null.
         */
        fun initialize(
            ticketNo: String?,
            member: String?,
            pax: String,
            isFastPass: Boolean,
            tel: String?,
            ivrsLanguage: TicketDetailsInteractor.IvrsLanguage?,
            status: Ticket.Status?,
            inputTel: Boolean,
            hasIvrs: Boolean,
            hasFastPass: Boolean,
            categoryFullNames: Map<String, String>,
            specialRequestsEnabled: Boolean,
            selectedTab: TicketDetailsInteractor.Tab,
            labels: Map<String, Label>,
            timePeriod: TimePeriod,
            category: Category,
            specialRequests: IntArray
        ): TicketDetailsViewModel =
            TicketDetailsViewModel(
                InitialValue(
                    ticketNo, member, pax, isFastPass, tel, ivrsLanguage, status, inputTel, hasIvrs,
                    hasFastPass, categoryFullNames, specialRequestsEnabled, selectedTab, labels
                ),
                CategorySummary(timePeriod, category),
                specialRequests
            )

        /**
         * Sets only categorySummary, so every other part of the model stays null.
         */
        fun queueSelectorSummary(timePeriod: TimePeriod, category: Category): TicketDetailsViewModel =
            TicketDetailsViewModel(categorySummary = CategorySummary(timePeriod, category))

        fun specialRequestsSummary(specialRequests: IntArray): TicketDetailsViewModel =
            TicketDetailsViewModel(specialRequests = specialRequests)

        fun validation(isValid: Boolean): TicketDetailsViewModel =
            TicketDetailsViewModel(isValid = isValid)

        fun loading(isLoading: Boolean): TicketDetailsViewModel =
            TicketDetailsViewModel(isLoading = isLoading)
    }
}
