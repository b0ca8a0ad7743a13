/*
 * One-argument function object bound to a client presenter, which forwards each view model it
 * receives to that presenter's updateView. Its name, owner and signature overrides identify that
 * method for reflection and for comparing references.
 */
package com.fenletor.goqueue.ribs.client

import com.fenletor.goqueue.ribs.client.util.ClientViewModel
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class UpdateViewReference(presenter: ClientInteractor.ClientPresenter):
  FunctionReference(1, presenter), (ClientViewModel) -> Unit {

  override fun invoke(viewModel: ClientViewModel) {
    (receiver as ClientInteractor.ClientPresenter).updateView(viewModel)
  }

  override val name get() = "updateView"

  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ClientInteractor.ClientPresenter::class.java)

  /**
   * The trailing V marks a void return, matching the Unit result of invoke.
   */
  override fun getSignature(): String = "updateView(Lcom/fenletor/goqueue/ribs/client/util/ClientViewModel;)V"

}
