/*
 * Function object that calls reset on the held interactor each time it is invoked.
 */
package com.fenletor.goqueue.ribs.client

private class ResetOnNonBusinessHours(
  private val interactor: ClientInteractor
): () -> Unit {
  override fun invoke() { interactor.reset() }
}
