/*
 * Exposes the settingsButton property of one QueueView as a Kotlin mutable property reference,
 * reporting its name, owner class and getter signature; get and set cast the bound receiver to
 * QueueView.
 */
package com.fenletor.goqueue.ribs.usher.queue

import com.fenletor.goqueue.ribs.usher.ui.SettingsButton
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class SettingsButtonReference(receiver: QueueView) : MutablePropertyReference0(receiver) {
   override fun get(): Any? = (receiver as QueueView).settingsButton

   override val name: String get() = "settingsButton"

   override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(QueueView::class.java)

   override fun getSignature(): String = "getSettingsButton()Lcom/fenletor/goqueue/ribs/usher/ui/SettingsButton;"

   /**
    * Throws a cast exception for a value that is not a SettingsButton.
    */
   override fun set(value: Any?) {
      (receiver as QueueView).settingsButton = value as SettingsButton
   }
}
