/*
 * Holds the filter selector's starting data: init bundles time periods, their icon URLs,
 * categories and current filters into one InitialValue. With no arguments the model has a null
 * initialValue.
 */
package com.fenletor.goqueue.ribs.usher.booking.filters_selector.util

import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.TimePeriod

data class FiltersSelectorViewModel(val initialValue: InitialValue? = null) {
  companion object {
    fun init(
      timePeriods: Array<TimePeriod>,
      timePeriodIconURLs: Map<String, String>,
      categories: Array<Category>,
      selectedFilters: Array<Reservation.Filter>
    ): FiltersSelectorViewModel {
      val initialValue = InitialValue(timePeriods, timePeriodIconURLs, categories, selectedFilters)
      return FiltersSelectorViewModel(initialValue)
    }
  }

  /**
   * Data class equality compares these arrays by reference, not by content.
   */
  data class InitialValue(
    val timePeriods: Array<TimePeriod>,
    val timePeriodIconURLs: Map<String, String>,
    val categories: Array<Category>,
    val selectedFilters: Array<Reservation.Filter>
  )
}
