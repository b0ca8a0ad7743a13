/*
 * Clickable view that acts as the lock screen's presenter. It stores the password passed to
 * updateView, and on each click it asks the password protection service from the context to
 * validate it. When the service calls back, it emits an unlock event.
 */
package com.fenletor.goqueue.ribs.lock_screen

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.fenletor.goqueue.ribs.lock_screen.util.LockScreenViewModel
import com.fenletor.goqueue.service.PasswordProtectionService
import com.fenletor.goqueue.service.PASSWORD_PROTECTION_SERVICE

import io.reactivex.Observable

class LockScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), LockScreenInteractor.LockScreenPresenter {

  private var password: String? = null

  /**
   * The relay is serialized, so callbacks from any thread emit in order. A publish relay keeps no
   * events, so clicks that come before the interactor subscribes are lost.
   */
  private val unlockRelay: Relay<Any> = PublishRelay.create<Any>().toSerialized()

  sealed class Notification {
    object INSTANCE : Notification()
  }

  init {
    setOnClickListener {
      val pps = context.getSystemService(PASSWORD_PROTECTION_SERVICE) as PasswordProtectionService
      // password stays null until updateView has run.
      pps.validate(null, password) {
        unlockRelay.accept(Notification.INSTANCE)
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    requestFocus()
    requestFocusFromTouch()
  }

  override fun updateView(viewModel: LockScreenViewModel) {
    this.password = viewModel.password
  }

  override fun unlock() : Observable<Any> {
    // hide() returns a plain Observable, so subscribers cannot push events into the relay.
    return unlockRelay.hide()
  }
}
