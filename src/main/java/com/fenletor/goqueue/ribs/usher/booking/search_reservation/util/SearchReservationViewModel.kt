/*
 * Immutable state for the search-reservation view, built only through the companion factories:
 * init carries just the time formatter, while updateSearchResults carries a new batch of result
 * rows, an optional DiffUtil result and a reset flag.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation.util

import androidx.recyclerview.widget.DiffUtil

import org.threeten.bp.format.DateTimeFormatter

data class SearchReservationViewModel(
    val initialValue: InitialValue? = null,
    val searchResults: SearchResults? = null
) {
    data class InitialValue(
        val timeFormatter: DateTimeFormatter
    )

    data class SearchResults(
        val viewHolderData: Array<SearchResultsAdapter.ViewHolderData>,
        val diffResult: DiffUtil.DiffResult?,
        val reset: Boolean
    )

    companion object {
        fun init(timeFormatter: DateTimeFormatter) = SearchReservationViewModel(
            initialValue = InitialValue(timeFormatter)
        )

        /**
         * This leaves initialValue null, so an update holds only search results.
         */
        fun updateSearchResults(searchResults: SearchResults) = SearchReservationViewModel(
            searchResults = searchResults
        )
    }
}
