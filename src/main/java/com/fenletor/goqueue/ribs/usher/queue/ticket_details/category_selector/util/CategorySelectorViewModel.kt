/*
 * Holds the data a category selector shows: the time periods and categories on offer, full names
 * keyed by string, and the selected codes.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector.util

import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.TimePeriod

data class CategorySelectorViewModel(
    val domainUrl: String,
    val timePeriods: Array<TimePeriod>,
    val categories: Array<Category>,
    val categoryFullNames: Map<String, String>,
    val selectedTimePeriodCode: String,
    val selectedCategoryCode: String,
)
