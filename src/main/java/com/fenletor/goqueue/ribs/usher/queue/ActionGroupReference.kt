/*
 * Exposes the actionGroup property of one QueueView as a Kotlin mutable property reference,
 * reporting its name, owner class and getter signature; get and set cast the bound receiver to
 * QueueView.
 */
package com.fenletor.goqueue.ribs.usher.queue

import com.fenletor.goqueue.ribs.usher.ui.RadioGroup
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ActionGroupReference(receiver: QueueView) : MutablePropertyReference0(receiver) {
   override fun get(): Any? = (receiver as QueueView).actionGroup

   override val name: String get() = "actionGroup"

   override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(QueueView::class.java)

   override fun getSignature(): String = "getActionGroup()Lcom/fenletor/goqueue/ribs/usher/ui/RadioGroup;"

   /**
    * Throws a cast exception when value is not a RadioGroup.
    */
   override fun set(value: Any?) {
      (receiver as QueueView).actionGroup = value as RadioGroup
   }
}
