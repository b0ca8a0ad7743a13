package com.fenletor.goqueue.ribs.usher.queue

import com.fenletor.goqueue.model.Ticket

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asCoroutineDispatcher

internal suspend fun CoroutineScope.seatTicketCoroutine(interactor: QueueInteractor, ticket: Ticket) {
    try {
        // Firstly, notify server that ticket has been seated
        interactor.webAPI.seatTicket(ticket.queueIndex, ticket.digits)
        // Then, display linkTableAfterSeated web page for customer data collection
        if (interactor.webPageConfig.linkTableAfterSeated.isEnabled) {
            // ticket.no fills the URL pattern, e.g. "table=%s" with no 12 gives "table=12"; a
            // malformed pattern throws and is swallowed below.
            val url = String.format(interactor.webPageConfig.linkTableAfterSeated.url, ticket.no)
            // Only the router call moves to the Android main thread.
            withContext(AndroidSchedulers.mainThread().asCoroutineDispatcher()) {
                interactor.router.attachWebPage(url)
            }
        }
    } catch (e: Exception) {
        // failures are ignored; a failed seat request also skips the web page
    }
}
