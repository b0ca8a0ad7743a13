/*
 * Invoking it starts the held coroutine Job; repeated calls do not restart a started job.
 */
package com.fenletor.goqueue.ribs.usher.queue

import kotlinx.coroutines.Job

private class SkipTicketStart(private val skipTicket: Job): () -> Unit {
    override fun invoke() {
        skipTicket.start()
    }
}
