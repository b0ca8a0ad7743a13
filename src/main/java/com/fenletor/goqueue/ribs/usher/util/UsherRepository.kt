/*
 * Holds the usher screen's state for queues, tickets, history, bookings and quotas in serialized
 * behavior relays, so each subscriber gets the latest value at once and then every replacement.
 * The update methods turn incoming status, booking and setting data into lookup maps. The keys are
 * filter strings, formatted dates or time period codes, and each update pushes a whole new value.
 * The overridden accessors expose the relays as observables. Queue and ticket arrays are rebuilt
 * through JSON round trips, so the objects emitted are new instances.
 */
package com.fenletor.goqueue.ribs.usher.util

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.squareup.moshi.JsonAdapter
import com.fenletor.goqueue.model.BookingSetting
import com.fenletor.goqueue.model.Queue
import com.fenletor.goqueue.model.QueuingStatus
import com.fenletor.goqueue.model.QuotaSetting
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.ribs.usher.queue.QueueInteractor
import io.reactivex.Observable
import org.threeten.bp.format.DateTimeFormatter

class UsherRepository(
        queues: Array<Queue>,
        private val queuesAdapter: JsonAdapter<Array<Queue>>,
        private val ticketsAdapter: JsonAdapter<Array<Ticket>>,
        private val timeFormatter: DateTimeFormatter
): QueueDataSource, BookingDataSource {

  private val queuesRelay: Relay<Array<Queue>> = BehaviorRelay.createDefault(queues).toSerialized()

  private val ticketsRelay: Relay<Map<String, Ticket>> = BehaviorRelay.createDefault(emptyMap<String, Ticket>()).toSerialized()

  private val ticketListRelay: Relay<Map<String, Array<Ticket>>> = BehaviorRelay.createDefault(emptyMap<String, Array<Ticket>>()).toSerialized()

  private val historyTicketsRelay: Relay<Array<Ticket>> = BehaviorRelay.createDefault(emptyArray<Ticket>()).toSerialized()

  private val bookingRelay: Relay<Map<String, Map<String, Array<Reservation>>>> = BehaviorRelay.createDefault(
          emptyMap<String, Map<String, Array<Reservation>>>()
  ).toSerialized()

  private val quotaSettingsRelay: Relay<Map<String, Map<String, QuotaSetting>>> = BehaviorRelay.createDefault(emptyMap<String, Map<String, QuotaSetting>>()).toSerialized()

  /**
   * Builds the ticket list map. The key None holds every ticket in allTickets order. Each period
   * adds an entry under the period prefix plus its index; for example, period 1 gives key
   * prefix+"1". Each matched queue adds an entry under the queue prefix plus its unique code. The
   * relays receive values in this order: tickets first, then queues, then the ticket list.
   */
  fun update(status: QueuingStatus) {
    ticketsRelay.accept(status.tickets)

    val map = mutableMapOf<String, Array<Ticket>>()

    run {
      val tickets = getTickets(status.tickets, status.allTickets)
      map[QueueInteractor.TimePeriodFilter.None.key] = tickets
    }

    status.periods.forEach { (index, ar) ->
      map["${QueueInteractor.TimePeriodFilter.prefix}$index"] = getTickets(status.tickets, ar)
    }

    // JSON round trip yields a copy of the current queues to modify
    queuesAdapter.fromJson(queuesAdapter.toJson(queuesRelay.blockingFirst()))?.also { queues ->
      queues.forEach { queue ->
        status.queues[queue.index]?.let {
          // A queue whose index is absent from status.queues keeps its previous counters and gets
          // no entry in the map.
          queue.latestNo = it.latestNo
          queue.nextCallNo = it.nextCallNo
          queue.lastCalledNo = it.lastCalledNo
          queue.waiting = it.waiting
          queue.length = it.length

          val tickets = getTickets(status.tickets, it.tickets)
          map["${QueueInteractor.QueueFilter.prefix}${queue.uniqueCode}"] = tickets
        }
      }
    }?.let {
      queuesRelay.accept(it)
    }

    ticketListRelay.accept(map.toMap())
  }

  /**
   * Keeps allTickets order. A code missing from status.tickets makes requireNotNull throw, and
   * then nothing is emitted.
   */
  fun updateQueuingHistory(status: QueuingStatus) {
    status.allTickets.map {
      requireNotNull(status.tickets[it])
    }.toTypedArray().let {
      historyTicketsRelay.accept(it)
    }
  }

  /**
   * Within each key, groups reservations by the string timeFormatter makes of their date.
   * Reservations with equal formatted dates share one array and keep their input order.
   */
  fun update(booking: Map<String, Array<Reservation>>) {
    bookingRelay.accept(
            booking.mapValues { (_, dates) ->
              dates.groupBy { reservation ->
                timeFormatter.format(reservation.date)
              }.mapValues { (_, reservations) ->
                reservations.toTypedArray()
              }
            }
    )
  }

  /**
   * Per queue, merges quotas and fullBooks into one QuotaSetting per time period code. The first
   * entry for a code creates an empty one. A quota records its size under its dateTime, so a
   * repeated dateTime overwrites the earlier size. A full book entry sets isStopBookings.
   */
  fun updateBookingSettings(bookingSettings: Map<String, BookingSetting>) {
    quotaSettingsRelay.accept(
            HashMap<String, Map<String, QuotaSetting>>().apply {
              bookingSettings.forEach { (queueUniqueId, bookingSetting) ->
                this[queueUniqueId] = HashMap<String, QuotaSetting>().apply {
                  bookingSetting.quotas?.forEach { setting ->
                    val quota = get(setting.timePeriodCode) ?: QuotaSetting.empty()
                    quota.quotas[setting.dateTime] = setting.size
                    this[setting.timePeriodCode] = quota
                  }

                  bookingSetting.fullBooks?.forEachIndexed { _, setting ->
                    val quota = get(setting.timePeriodCode) ?: QuotaSetting.empty()
                    quota.isStopBookings = setting.isFull
                    this[setting.timePeriodCode] = quota
                  }
                }
              }
            }
    )
  }

  // Resolves the ticket codes in order, numbers them, and returns a JSON-copied array
  private fun getTickets(tickets: Map<String, Ticket>, sequence: Array<String>): Array<Ticket> =
          sequence.mapIndexed { index, s ->
            requireNotNull(tickets[s]).also { it.index = index }
          }.toTypedArray().let {
            // Copying keeps this call's indexes, because each later getTickets call in update
            // renumbers the same Ticket objects.
            requireNotNull(ticketsAdapter.fromJson(ticketsAdapter.toJson(it)))
          }

  /**
   * hide() lets callers subscribe without being able to push values into the relay.
   */
  override fun queues(): Observable<Array<Queue>> =
          queuesRelay.hide()

  override fun tickets(): Observable<Map<String, Ticket>> =
          ticketsRelay.hide()

  override fun ticketList(): Observable<Map<String, Array<Ticket>>> =
          ticketListRelay.hide()

  override fun historyTickets(): Observable<Array<Ticket>> =
          historyTicketsRelay.hide()

  override fun booking(): Observable<Map<String, Map<String, Array<Reservation>>>> =
          bookingRelay.hide()

  override fun quotaSettings(): Observable<Map<String, Map<String, QuotaSetting>>> =
          quotaSettingsRelay.hide()
}
