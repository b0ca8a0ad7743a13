/*
 * Shows the queue settings panel. After inflation it binds its child views, then acts as the
 * interactor's presenter. It exposes each toggle's clicks and the close tap as Observables, sets
 * each toggle's activated state from a SettingsViewModel, and shows or hides a loading overlay
 * through a Consumer. None of these methods may run before onFinishInflate, because the lateinit
 * fields throw until ButterKnife has bound them.
 */
package com.fenletor.goqueue.ribs.usher.queue.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar

import butterknife.BindView
import butterknife.ButterKnife

import com.jakewharton.rxbinding2.view.RxView
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.usher.queue.settings.ui.ToggleButton
import com.fenletor.goqueue.ribs.usher.queue.settings.util.SettingsViewModel

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class SettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), SettingsInteractor.SettingsPresenter {

    /**
     * Set to VISIBLE while loading and GONE otherwise.
     */
    @BindView(R.id.view_usher_queue_settings_block)
    lateinit var blockView: View
    @BindView(R.id.textView_usher_queue_settings_title)
    lateinit var title: AppCompatTextView
    @BindView(R.id.view_usher_queue_settings_close)
    lateinit var close: View
    @BindView(R.id.imageView_usher_queue_settings_close)
    lateinit var closeIcon: AppCompatImageView
    @BindView(R.id.progressBar_usher_queue_settings)
    lateinit var progressBar: ContentLoadingProgressBar

    @BindView(R.id.view_usher_queue_settings_service)
    lateinit var serviceButton: ToggleButton
    @BindView(R.id.view_usher_queue_settings_remoteQueuing)
    lateinit var remoteQueuingButton: ToggleButton
    @BindView(R.id.view_usher_queue_settings_sufficientSeat)
    lateinit var sufficientSeatButton: ToggleButton
    @BindView(R.id.view_usher_queue_settings_breakTime)
    lateinit var breakTimeButton: ToggleButton
    @BindView(R.id.view_usher_queue_settings_callAssist)
    lateinit var callAssistButton: ToggleButton

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super so the children exist. This fills every @BindView field.
        ButterKnife.bind(this)
    }

    /**
     * A null systemStatus leaves every toggle as it was. For example, isBreakTime = true with the
     * rest false activates only breakTimeButton.
     */
    override fun updateView(viewModel: SettingsViewModel) {
        viewModel.systemStatus?.let {
            serviceButton.setActivated(it.isServiceEnabled)
            remoteQueuingButton.setActivated(it.isRemoteQueuingEnabled)
            sufficientSeatButton.setActivated(it.isSufficientSeat)
            breakTimeButton.setActivated(it.isBreakTime)
            callAssistButton.setActivated(it.isCallAssistEnabled)
        }
    }

    /**
     * Subscribing to RxView.clicks sets the button's click listener, so a later subscription
     * replaces an earlier one on the same button.
     */
    override fun toggleService(): Observable<Any> = RxView.clicks(serviceButton)
    override fun toggleRemoteQueuing(): Observable<Any> = RxView.clicks(remoteQueuingButton)
    override fun toggleCallAssist(): Observable<Any> = RxView.clicks(callAssistButton)
    override fun toggleSufficientSeat(): Observable<Any> = RxView.clicks(sufficientSeatButton)
    override fun toggleBreakTime(): Observable<Any> = RxView.clicks(breakTimeButton)
    /**
     * Listens on the close container view, not on closeIcon.
     */
    override fun close(): Observable<Any> = RxView.clicks(close)

    /**
     * blockView changes at once, but ContentLoadingProgressBar delays show and keeps the bar up
     * for a minimum time on hide, so a short load may never show the bar.
     */
    override fun loading(): Consumer<Boolean> = Consumer {
        when (it) {
            true -> {
                blockView.visibility = View.VISIBLE
                progressBar.show()
            }
            false -> {
                blockView.visibility = View.GONE
                progressBar.hide()
            }
        }
    }
}
