package com.fenletor.goqueue.ribs.usher.queue

import com.fenletor.goqueue.model.Ticket

import io.reactivex.functions.Function4

/**
 * Holds no state. It picks one ticket array from the latest flag, filters and map.
 */
object QueueInteractorPickTickets :
    Function4<Boolean, QueueInteractor.TimePeriodFilter, QueueInteractor.QueueFilter, Map<String, Array<Ticket>>, Array<Ticket>> {
  override fun apply(
      displayAll: Boolean,
      timePeriodFilter: QueueInteractor.TimePeriodFilter,
      queueFilter: QueueInteractor.QueueFilter,
      ticketList: Map<String, Array<Ticket>>
  ): Array<Ticket> {
    // In display-all mode tickets are keyed by time period, otherwise by the selected queue
    val key = when (displayAll) {
      true -> timePeriodFilter.key
      false -> queueFilter.key
    }
    // A key with no entry gives an empty array, never null.
    return ticketList[key] ?: emptyArray<Ticket>()
  }
}
