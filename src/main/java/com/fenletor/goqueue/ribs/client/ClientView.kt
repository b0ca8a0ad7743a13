/*
 * Turns a client view model into the styling and state of a client screen, and sends its taps back
 * to the interactor as Rx streams. After inflation, ButterKnife binds the child views to the
 * lateinit fields, so the other methods need inflation to finish first. updateView applies each
 * non-null part of the model on its own and skips null parts. initialValue carries the full style
 * and labels, while later models can change only the background, loading state or back-button
 * visibility.
 */
package com.fenletor.goqueue.ribs.client

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding2.view.RxView
import com.fenletor.goqueue.R
import com.fenletor.goqueue.find
import com.fenletor.goqueue.ribs.client.ui.BackButton
import com.fenletor.goqueue.ribs.client.ui.CallAssistButton
import com.fenletor.goqueue.ribs.client.util.ClientViewModel
import com.fenletor.goqueue.textSizeInSp
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class ClientView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                           defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle), ClientInteractor.ClientPresenter {

    @BindView(R.id.viewGroup_client) lateinit var container: FrameLayout
    @BindView(R.id.view_client_blocked) lateinit var blockedView: View
    @BindView(R.id.progressBar_client) lateinit var progressBar: ContentLoadingProgressBar
    @BindView(R.id.imageView_client) lateinit var clientIcon: AppCompatImageView
    @BindView(R.id.imageView_client_background) lateinit var background: AppCompatImageView
    @BindView(R.id.view_client_bottom) lateinit var footer: View
    @BindView(R.id.view_client_callAssistButton) lateinit var callAssist: CallAssistButton
    @BindView(R.id.viewGroup_client_back) lateinit var backButton: BackButton

    /**
     * Binding here, after the children are inflated, fills the lateinit fields. Any earlier access
     * to them throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        ButterKnife.bind(this)
    }

    override fun clickBack(): Observable<Any> {
        return RxView.clicks(backButton)
    }

    /**
     * Each block runs only when its field is non-null, so a model with only isLoading set leaves
     * the rest of the screen unchanged. backgroundColorInt is applied after initialValue, so it
     * wins when both are set.
     */
    override fun updateView(viewModel: ClientViewModel) {
        viewModel.initialValue?.let { data ->
            setBackgroundColor(data.clientStyle.backgroundColor)

            data.background?.let {
                background.setImageDrawable(it)
            } ?: run {
                background.visibility = View.GONE
            }

            footer.setBackgroundColor(data.clientStyle.footerBackgroundColor)

            // Each label has a tc and an en text, shown in the two stacked titles of the button.
            val label = data.labels.find("sys-title-back-button")
            val style = data.clientStyle.backButton

            // SRC_IN keeps the icon's shape and alpha but replaces its colour with the tint.
            backButton.icon.setColorFilter(style.iconTintColor, PorterDuff.Mode.SRC_IN)

            backButton.titleTc.setTextColor(style.textColor)
            backButton.titleTc.textSizeInSp(style.textSize.tc)
            backButton.titleTc.text = label.tc

            backButton.titleEn.setTextColor(style.textColor)
            backButton.titleEn.textSizeInSp(style.textSize.en)
            backButton.titleEn.text = label.en

            clientIcon.setImageDrawable(data.logo)

            val callAssistLabel = data.labels.find("sys-call-assist-button")
            val callAssistStyle = data.clientStyle.callAssist

            // The call-assist icon is tinted with the text colour so the icon and text match.
            callAssist.icon.setColorFilter(callAssistStyle.textColor, PorterDuff.Mode.SRC_IN)
            callAssist.tc.setTextColor(callAssistStyle.textColor)
            callAssist.tc.textSizeInSp(callAssistStyle.textSize.tc)
            callAssist.tc.text = callAssistLabel.tc
            callAssist.en.setTextColor(callAssistStyle.textColor)
            callAssist.en.textSizeInSp(callAssistStyle.textSize.en)
            callAssist.en.text = callAssistLabel.en

            // A two-stop gradient with the same colour at both ends gives a solid rounded fill.
            val pressed = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(callAssistStyle.pressedBackgroundColor, callAssistStyle.pressedBackgroundColor))
            pressed.cornerRadius = resources.getDimension(R.dimen.client_callAssist_radius)

            val default = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(callAssistStyle.backgroundColor, callAssistStyle.backgroundColor))
            default.cornerRadius = resources.getDimension(R.dimen.client_callAssist_radius)

            // The first state that matches wins, and an empty state set matches every state. The
            // pressed entry must therefore come before the default one, or it would never show.
            val sld = StateListDrawable()
            sld.addState(intArrayOf(android.R.attr.state_pressed), pressed)
            sld.addState(intArrayOf(), default)

            callAssist.background = sld
        }

        viewModel.backgroundColorInt?.let {
            setBackgroundColor(it)
        }

        // While loading, the blocking view covers the screen. ContentLoadingProgressBar may delay
        // showing or hiding so the spinner doesn't flicker.
        viewModel.isLoading?.let {
            val viewVisibility = if (it) View.VISIBLE else View.GONE
            blockedView.visibility = viewVisibility

            when {
                it -> progressBar.show()
                !it -> progressBar.hide()
            }
        }

        viewModel.backButtonVisibility?.let {
            backButton.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun clickIcon() = RxView.clicks(clientIcon)

    override fun callAssist() = RxView.clicks(callAssist)

    /**
     * Callers subscribe this consumer to a Boolean stream: true shows the button, and false
     * removes it from the layout.
     */
    override fun callAssistEnabled() = Consumer<Boolean> {
        callAssist.visibility = when (it) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }
}
