/*
 * Matches only an Int equal to the triggered value given at construction.
 */
package com.fenletor.goqueue.ribs.initialize

class InitializeInteractorIsTriggered<T> : io.reactivex.functions.Predicate<Int> {
  private val triggered: Int;

  constructor(triggered: Int) {
    this.triggered = triggered;
  }

  override fun test(it: Int) = it == this.triggered;
}
