/*
 * Returns, in their original order, the interactor's categories whose code appears among the
 * selected time period's category codes.
 */
package com.fenletor.goqueue.ribs.client

import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.TimePeriod

internal fun ClientInteractor.availableCategories(selectedTimePeriod: TimePeriod): Array<Category> {
  // Each category is kept or dropped by membership alone, so a period with no codes yields an
  // empty array.
  val codes = this.categories.mapNotNull {
    if (selectedTimePeriod.categoryCodes.contains(it.code)) {
      it
    } else {
      null
    }
  }
  return codes.toTypedArray()
}
