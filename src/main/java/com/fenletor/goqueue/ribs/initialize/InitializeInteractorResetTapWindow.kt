/*
 * On every notification, whatever its kind, pushes the stored mark into the boundary subject.
 */
package com.fenletor.goqueue.ribs.initialize

class InitializeInteractorResetTapWindow<T> : io.reactivex.functions.Consumer<io.reactivex.Notification<Any>> {
  private val boundary: io.reactivex.subjects.Subject<Any>;
  private val mark: Int;

  constructor(boundary: io.reactivex.subjects.Subject<Any>, mark: Int) {
    this.boundary = boundary;
    this.mark = mark;
  }

  /**
   * The notification's content is ignored; only the mark is emitted.
   */
  override fun accept(notification: io.reactivex.Notification<Any>) = this.boundary.onNext(this.mark)
}
