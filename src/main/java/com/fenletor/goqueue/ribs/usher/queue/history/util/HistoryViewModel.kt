/*
 * Describes one update for the history screen: each value built by the companion factories sets
 * exactly one of its four fields and leaves the others null, so a consumer can act on whichever
 * field is non-null. Filter options, ticket lists, jump-to results and the loading flag thus
 * travel as separate updates.
 */
package com.fenletor.goqueue.ribs.usher.queue.history.util

import androidx.recyclerview.widget.DiffUtil
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.model.TimePeriod

/**
 * Data-class equality compares the array fields by reference, not by content.
 */
data class HistoryViewModel(
    val initialValue: InitialValue? = null,
    val data: Data? = null,
    val jumpToResult: JumpToResult? = null,
    val isLoading: Boolean? = null
) {
    data class InitialValue(
        val timePeriods: Array<TimePeriod>,
        val categories: Array<Category>
    )

    data class Data(
        val tickets: Array<Ticket>,
        val diffResult: DiffUtil.DiffResult?
    )

    data class JumpToResult(
        val noMatchFound: Boolean,
        val ticket: Ticket? = null
    )

    companion object {
        fun initialize(timePeriods: Array<TimePeriod>, categories: Array<Category>)
            : HistoryViewModel {
            return HistoryViewModel(
                initialValue = InitialValue(timePeriods, categories)
            )
        }

        fun tickets(data: Data)
            : HistoryViewModel {
            return HistoryViewModel(
                data = data
            )
        }

        /**
         * Clearing and no-match both carry no ticket, so noMatchFound false with a null ticket is
         * what marks a cleared result.
         */
        fun clearJumpToResult()
            : HistoryViewModel {
            return HistoryViewModel(
                jumpToResult = JumpToResult(false)
            )
        }

        fun noMatchFound()
            : HistoryViewModel {
            return HistoryViewModel(
                jumpToResult = JumpToResult(true)
            )
        }

        fun jumpTo(ticket: Ticket)
            : HistoryViewModel {
            return HistoryViewModel(
                jumpToResult = JumpToResult(false, ticket)
            )
        }

        fun loading(isLoading: Boolean)
            : HistoryViewModel {
            return HistoryViewModel(
                isLoading = isLoading
            )
        }
    }
}
