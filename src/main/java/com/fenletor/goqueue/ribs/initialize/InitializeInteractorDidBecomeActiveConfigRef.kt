/*
 * Exposes the interactor's config property as a mutable property reference, so reading or writing
 * through it goes straight to that interactor.
 */
package com.fenletor.goqueue.ribs.initialize

import com.fenletor.goqueue.model.Config
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

private class InitializeInteractorDidBecomeActiveConfigRef(
  val interactor: InitializeInteractor
) : MutablePropertyReference0(interactor) {
  override fun get(): Any? = this.interactor.config
  override fun set(value: Any?) {
    // Any value that is not a Config, null included, throws here.
    this.interactor.config = value as Config
  }
  override val name: String
    get() = "config"
  override fun getOwner(): KDeclarationContainer = InitializeInteractor::class
  override fun getSignature(): String = "getConfig()Lcom/fenletor/goqueue/model/Config;"
}
