/*
 * Consumer that pushes its fixed mark integer into the shared icon-click subject for every
 * notification it receives, ignoring the notification's kind and value.
 */
package com.fenletor.goqueue.ribs.client

import io.reactivex.Notification
import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject

private class IconClickConsumer<T>(
  private val iconClickBoundary: Subject<Any>,
  private val mark: Int
): Consumer<Notification<Any>> {

  override fun accept(it: Notification<Any>) = iconClickBoundary.onNext(mark)

}
