/*
 * Immutable bundle of what updateView applies: the dialog's colors and text sizes, one logo
 * drawable, and a tc/en message label.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed.util

import android.graphics.drawable.Drawable
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.style.ClientStyle

data class TicketPrintedViewModel(
    val dialogStyle: ClientStyle.DialogStyle,
    val logo: Drawable,
    val message: Label
)
