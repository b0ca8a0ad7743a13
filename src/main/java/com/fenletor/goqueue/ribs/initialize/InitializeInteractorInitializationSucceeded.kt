package com.fenletor.goqueue.ribs.initialize

import kotlinx.coroutines.delay

/**
 * Waits out the rest of the minimum stay.
 * @parameter  : [minimumStayMilliseconds] the minimum stay period.
 * @parameter  : [elapsedTime] the time already spent.
 */
private suspend fun waitMinimumStay(
  minimumStayMilliseconds: Long,
  elapsedTime: Long
) {
  // For example, a 3000 ms stay with 1200 ms elapsed waits 1800 ms. A negative remainder returns
  // at once.
  delay(minimumStayMilliseconds - elapsedTime);
}
