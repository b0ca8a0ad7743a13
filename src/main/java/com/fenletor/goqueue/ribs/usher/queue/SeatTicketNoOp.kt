/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package com.fenletor.goqueue.ribs.usher.queue

private object SeatTicketNoOp: () -> Unit {
    override fun invoke() { }
}
