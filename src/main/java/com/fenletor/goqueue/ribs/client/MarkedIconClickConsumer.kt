/*
 * On each item, takes the icon-click subject's first value, blocking until one is available, and
 * only when that value equals the mark, emits the triggered value into the same subject; a null or
 * different value emits nothing.
 */
package com.fenletor.goqueue.ribs.client

import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject

private class MarkedIconClickConsumer<T>(
  private val mark: Int,
  private val iconClickBoundary: Subject<Any>,
  private val triggered: Int
): Consumer<Any> {

  override fun accept(it: Any) {
    val count = iconClickBoundary.blockingFirst() as Int?
    if (count != null) {
      val shouldFireTriggered = count == mark
      if (shouldFireTriggered) {
        iconClickBoundary.onNext(triggered)
      }
    }
  }

}
