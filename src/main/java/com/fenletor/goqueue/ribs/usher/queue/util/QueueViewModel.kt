/*
 * Carries one partial update for the queue screen: each factory fills only the fields of a single
 * kind of change and leaves the rest null. A consumer learns what changed by checking which fields
 * are non-null.
 */
package com.fenletor.goqueue.ribs.usher.queue.util

import com.fenletor.goqueue.model.Queue
import com.fenletor.goqueue.model.QueueConfig
import com.fenletor.goqueue.model.SystemStatus
import com.fenletor.goqueue.ribs.usher.queue.QueueInteractor

data class QueueViewModel(
    val initialValue: InitialValue? = null,

    val queueFilter: QueueInteractor.QueueFilter? = null,

    val isDisplayAll: Boolean? = null,

    val name: String? = null,
    val label: String? = null,
    val waiting: Int? = null,

    val queuesResult: QueuesResult? = null,

    val ticketsResult: TicketsResult? = null,

    val systemStatus: SystemStatus? = null
) {

    companion object {

        /**
         * Bundles all startup inputs into one InitialValue; nothing else is set.
         */
        fun initialize(timePeriodFilters: Array<QueueInteractor.TimePeriodFilter>,
                       queues: Array<Queue>,
                       activatedSpecialRequests: IntArray,
                       password: String,
                       tablePlanConfig: QueueConfig.WebPageConfig.Config) = QueueViewModel(initialValue = InitialValue(timePeriodFilters, queues, activatedSpecialRequests, password, tablePlanConfig))

        /**
         * A nullable Boolean lets false be told apart from no display-mode update.
         */
        fun isDisplayAll(isDisplayAll: Boolean) = QueueViewModel(isDisplayAll = isDisplayAll)

        /**
         * Sets all three header fields together from one queue; label takes label.tc.
         */
        fun headerChanged(queue: Queue) = QueueViewModel(
                name = queue.name,
                label = queue.label.tc,
                waiting = queue.waiting)

        fun queuesResult(queuesResult: QueuesResult) = QueueViewModel(queuesResult = queuesResult)

        fun ticketsResult(ticketsResult: TicketsResult) = QueueViewModel(ticketsResult = ticketsResult)

        fun queueSelectionChanged(queueFilter: QueueInteractor.QueueFilter) = QueueViewModel(queueFilter = queueFilter)
    }

    /**
     * The generated equals and hashCode compare the Array and IntArray fields by reference. Two
     * instances holding equal contents in different arrays are therefore not equal.
     */
    data class InitialValue(val timePeriodFilters: Array<QueueInteractor.TimePeriodFilter>,
                            val queues: Array<Queue>,
                            val activatedSpecialRequests: IntArray,
                            val password: String,
                            val tablePlanConfig: QueueConfig.WebPageConfig.Config)
}
