/*
 * Gives a second mutable property reference to BookingView's weekDayButtons, bound to one view.
 * Its get, set, name, owner and signature behave exactly like WeekDayButtonsReference.
 */
package com.fenletor.goqueue.ribs.usher.booking

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class WeekDayButtonsReferenceAlt(receiver: BookingView) : MutablePropertyReference0(
  receiver) {

  override fun get(): Any? {
    return (receiver as BookingView).weekDayButtons
  }

  /**
   * Only the ArrayList type is checked. Elements that are not WeekDayButton fail later, at the
   * point where they are read.
   */
  override fun set(value: Any?) {
    (receiver as BookingView).weekDayButtons = (value as ArrayList<com.fenletor.goqueue.ribs.usher.booking.ui.WeekDayButton>)
  }

  override val name: String
    get() = "weekDayButtons"

  override fun getOwner(): KDeclarationContainer {
    return Reflection.getOrCreateKotlinClass(
        BookingView::class.java)
  }

  override fun getSignature(): String {
    return "getWeekDayButtons()Ljava/util/ArrayList;"
  }
}
