/*
 * Acts as the initialization screen's presenter: it shows the version name and progress text and,
 * on failure, swaps the progress widgets for an error icon, message and retry button. Retry and
 * product-icon clicks are exposed as observables. Device-registration requests come from a relay
 * that fires after password validation. setError stores the error that the error-icon click
 * inspects, and setErrorElementsVisible clears it, so setError must come after
 * setErrorElementsVisible for a tap to act.
 */
package com.fenletor.goqueue.ribs.initialize

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.fenletor.goqueue.R
import com.fenletor.goqueue.service.PASSWORD_PROTECTION_SERVICE
import com.fenletor.goqueue.service.PasswordProtectionService
import java.io.PrintWriter
import java.io.StringWriter

class InitializeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle), InitializeInteractor.InitializePresenter {

    /**
     * Emits Notification.INSTANCE only from the password-validation callback in the error-icon
     * click handler.
     */
    private val registerDeviceEvent: PublishRelay<Any> = PublishRelay.create()

    @BindView(R.id.imageView_initialize_product) lateinit var productIcon: AppCompatImageView
    @BindView(R.id.textView_initialize_versionName) lateinit var version: AppCompatTextView
    @BindView(R.id.progressBar_initialize) lateinit var progressBar: ProgressBar
    @BindView(R.id.textView_initialize_progress) lateinit var progress: AppCompatTextView
    @BindView(R.id.imageView_initialize_error) lateinit var errorIcon: AppCompatImageView
    @BindView(R.id.textView_initialize_error) lateinit var errorMessage: AppCompatTextView
    @BindString(R.string.initialize_failed) lateinit var errorFormat: String
    @BindView(R.id.button_initialize_retry) lateinit var retryButton: AppCompatButton
    private var error: InitializeInteractor.Error? = null

    /**
     * A single-value enum, used only as the payload of registration events.
     */
    enum class Notification { INSTANCE }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding must run before the listener is attached, since the lateinit view fields are
        // unset until then.
        ButterKnife.bind(this)
        // A tap does nothing while no error is stored.
        errorIcon.setOnClickListener { view ->
            error?.let {
                when (it) {
                    // an unregistered device asks for the password before registering
                    is InitializeInteractor.Error.DeviceNotRegistered -> {
                        (context.getSystemService(PASSWORD_PROTECTION_SERVICE) as PasswordProtectionService)
                            .validate(null, null) { registerDeviceEvent.accept(Notification.INSTANCE) }
                    }
                    else -> it.exception?.let {
                        // Errors other than an unregistered device show their stack trace in a
                        // dialog, but only when they carry an exception.
                        val stringWriter = StringWriter()
                        it.printStackTrace(PrintWriter(stringWriter))
                        AlertDialog.Builder(view.context).setMessage(stringWriter.toString()).create().show()
                    }
                }
            }
        }
    }

    override fun clickRetry() = RxView.clicks(retryButton)

    override fun clickProductIcon() = RxView.clicks(productIcon)

    /**
     * hide() exposes the relay as a plain Observable, so subscribers cannot push events into it.
     */
    override fun registerDevice() = registerDeviceEvent.hide()

    override fun setVersionName(versionName: String) {
        version.text = versionName
    }

    override fun setProgress(progress: String) {
        this.progress.text = progress
    }

    override fun setError(error: InitializeInteractor.Error) {
        // The format receives the error code, then the error's class simple name, such as
        // DeviceNotRegistered.
        errorMessage.text = String.format(errorFormat, error.code, error::class.java.simpleName)
        this.error = error
    }

    override fun setErrorElementsVisible(visible: Boolean) {

        // true hides the progress bar and text and shows the error icon, message and retry button;
        // false does the reverse.
        val progressVisibility = when (visible) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        val errorVisibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        progressBar.visibility = progressVisibility
        progress.visibility = progressVisibility
        progress.text = ""
        errorIcon.visibility = errorVisibility
        errorMessage.visibility = errorVisibility
        errorMessage.text = ""
        retryButton.visibility = errorVisibility
        // Cleared in both cases, so a stale error cannot drive the icon click.
        error = null
    }
}
