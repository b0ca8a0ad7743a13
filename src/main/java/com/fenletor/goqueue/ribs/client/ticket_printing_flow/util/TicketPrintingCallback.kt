/*
 * Data class pairing a token and message Label with a success flag.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow.util

import com.fenletor.goqueue.model.Label

data class TicketPrintingCallback(
    val token: String,
    val message: Label,
    val isSuccess: Boolean
)
