/*
 * Exposes BookingView's settingsButton as a mutable property reference bound to one view, reading
 * and writing the field directly and reporting its name, owning class and getter signature for
 * reflection.
 */
package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.ribs.usher.ui.SettingsButton
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class SettingsButtonReference(receiver: BookingView) : MutablePropertyReference0(
  receiver) {
  override fun get(): Any? {
    return (this.receiver as BookingView).settingsButton
  }

  /**
   * The cast accepts only a SettingsButton, so any other value, including null, throws
   * ClassCastException before the field changes.
   */
  override fun set(value: Any?) {
    (this.receiver as BookingView).settingsButton = value as SettingsButton
  }

  override val name: String
    get() = "settingsButton"

  override fun getOwner(): KDeclarationContainer {
    return Reflection.getOrCreateKotlinClass(
        BookingView::class.java)
  }

  override fun getSignature(): String {
    return "getSettingsButton()Lcom/fenletor/goqueue/ribs/usher/ui/SettingsButton;"
  }
}
