/*
 * Reduces a system status to whether its queuing quota has been exceeded, for use in boolean
 * streams.
 */
package com.fenletor.goqueue.ribs.client

import com.fenletor.goqueue.model.SystemStatus
import io.reactivex.functions.Function

internal object QueuingQuotaExceededMapper: Function<SystemStatus, Boolean> {
  override fun apply(it: SystemStatus) = it.isQueuingQuotaExceeded
}
