/*
 * Builds a keypad child router over the view's keypadView when attachKeypad is called, and
 * detaches it again when this router itself detaches.
 */
package com.fenletor.goqueue.ribs.client.pax

import com.uber.rib.core.ViewRouter
import com.fenletor.goqueue.ribs.client.keypad.KeypadBuilder
import com.fenletor.goqueue.ribs.client.keypad.KeypadRouter

class PaxRouter(
  view: PaxView,
  interactor: PaxInteractor,
  component: PaxBuilder.Component,
  private val keypadBuilder: KeypadBuilder
) : ViewRouter<PaxView, PaxInteractor>(
  view, interactor, component
) {

  private var keypadRouter: KeypadRouter? = null

  override fun willDetach() {
    super.willDetach()
    detachKeypad()
  }

  fun attachKeypad() {
    keypadRouter = keypadBuilder.build(view.keypadView)
    attachChild(keypadRouter!!)
  }

  private fun detachKeypad() {
    // The null check covers detaching before attachKeypad ever ran, and clearing the field makes a
    // repeated detach do nothing.
    if (keypadRouter != null) {
      detachChild(keypadRouter!!)
      keypadRouter = null
    }
  }

}
