/*
 * Exposes BookingView's actionGroup as a mutable property reference bound to one view, reading and
 * writing the field directly and reporting its name, owning class and getter signature for
 * reflection.
 */
package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.ribs.usher.ui.RadioGroup
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ActionGroupReference(receiver: BookingView) : MutablePropertyReference0(receiver) {
  override fun get(): Any? {
    return (this.receiver as BookingView).actionGroup
  }

  /**
   * The cast accepts only a RadioGroup, so any other value, including null, throws
   * ClassCastException before the field changes.
   */
  override fun set(value: Any?) {
    (this.receiver as BookingView).actionGroup = value as RadioGroup
  }

  override val name: String
    get() = "actionGroup"

  override fun getOwner(): KDeclarationContainer {
    return Reflection.getOrCreateKotlinClass(
        BookingView::class.java)
  }

  override fun getSignature(): String {
    return "getActionGroup()Lcom/fenletor/goqueue/ribs/usher/ui/RadioGroup;"
  }
}
