/*
 * One-argument function object bound to the client view model companion, which calls its
 * updateBackButtonVisibility and returns the resulting view model. The name, owner and JVM
 * signature overrides give Kotlin reflection, equality checks and string output the details of
 * that target method.
 */
package com.fenletor.goqueue.ribs.client

import com.fenletor.goqueue.ribs.client.util.ClientViewModel
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class UpdateBackButtonVisibilityReference(companion: ClientViewModel.Companion):
  FunctionReference(1, companion), Function1<Boolean, ClientViewModel> {

  override val name get() = "updateBackButtonVisibility"

  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ClientViewModel.Companion::class.java)

  /**
   * In the descriptor, Z marks the single boolean parameter, and the part after the parenthesis
   * names the view model return type.
   */
  override fun getSignature(): String = "updateBackButtonVisibility(Z)Lcom/fenletor/goqueue/ribs/client/util/ClientViewModel;"

  override fun invoke(visible: Boolean): ClientViewModel {
    return (receiver as ClientViewModel.Companion).updateBackButtonVisibility(visible)
  }

}
