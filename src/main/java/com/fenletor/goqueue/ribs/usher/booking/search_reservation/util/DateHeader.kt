/*
 * A search-result row that carries a date string as its header.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation.util

internal data class DateHeader(val date: String): SearchResultsAdapter.ViewHolderData
