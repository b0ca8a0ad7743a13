/*
 * Runs the lock screen while it is active. It hands the injected password to the presenter, then
 * turns each unlock event into a call on the parent's listener, and AutoDispose ends that
 * subscription when the interactor deactivates.
 */
package com.fenletor.goqueue.ribs.lock_screen

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.ribs.lock_screen.util.LockScreenViewModel

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

class LockScreenInteractor : Interactor<LockScreenInteractor.LockScreenPresenter, LockScreenRouter>() {

  @Inject
  lateinit var presenter: LockScreenPresenter

  @Inject
  @Named("lockScreenPassword")
  lateinit var password: String

  @Inject
  lateinit var listener: Listener

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    // All three lateinit fields must be injected before activation; the password is sent first so
    // that a click has something to check.
    presenter.updateView(LockScreenViewModel(password))
    presenter.unlock()
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe {
          listener.onUnlocked()
        }
  }

  interface LockScreenPresenter {
    fun updateView(viewModel: LockScreenViewModel)
    fun unlock(): Observable<Any>
  }

  interface Listener {
    fun onUnlocked()
  }
}
