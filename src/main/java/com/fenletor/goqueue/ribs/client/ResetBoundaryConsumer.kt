/*
 * Consumer that signals a reset by pushing true into the shared reset subject for every item,
 * whatever its value.
 */
package com.fenletor.goqueue.ribs.client

import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject

private class ResetBoundaryConsumer<T>(
  private val resetBoundary: Subject<Any>
): Consumer<Any> {

  override fun accept(it: Any) = resetBoundary.onNext(true)

}
