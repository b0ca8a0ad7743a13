package com.fenletor.goqueue.ribs.initialize

class InitializeInteractorOpenTapWindow<T> : io.reactivex.functions.Consumer<Any> {
  private val mark: Int;
  private val boundary: io.reactivex.subjects.Subject<Any>;
  private val triggered: Int;

  constructor(mark: Int, boundary: io.reactivex.subjects.Subject<Any>, triggered: Int) {
    this.mark = mark;
    this.boundary = boundary;
    this.triggered = triggered;
  }

  override fun accept(value: Any) {
    // Blocks until the boundary yields its first value. The received value is ignored, and a
    // non-Int value would fail the cast below.
    val it = this.boundary.blockingFirst();
    // Moves the boundary on to the triggered state once it has reached the mark.
    if (it != null && it as Int == this.mark) {
      this.boundary.onNext(this.triggered);
    }
  }
}
