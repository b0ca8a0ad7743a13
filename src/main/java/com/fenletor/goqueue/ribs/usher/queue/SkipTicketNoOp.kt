/*
 * A no-argument callback whose invocation has no effect at all.
 */
package com.fenletor.goqueue.ribs.usher.queue

private object SkipTicketNoOp: () -> Unit {
    override fun invoke() { }
}
