/*
 * Renders the client dialog from a DialogViewModel and exposes click streams for the dialog area,
 * the icon and the call-assist button. The bound fields are set only after inflation, so
 * updateView and the click methods depend on onFinishInflate having run first. updateView applies
 * the full styling only when the model has an initial value. It sets call-assist visibility
 * separately, when that flag is present, so one model can change either part without the other.
 */
package com.fenletor.goqueue.ribs.client.dialog

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding2.view.RxView
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.client.dialog.util.DialogViewModel
import com.fenletor.goqueue.ribs.client.ui.CallAssistButton
import com.fenletor.goqueue.textSizeInSp
import io.reactivex.Observable

class DialogView @JvmOverloads constructor(context: Context,
                 attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle),
        DialogInteractor.DialogPresenter {

    @BindView(R.id.view_client_dialog_callAssistButton)
    lateinit var callAssist: CallAssistButton
    @BindView(R.id.viewGroup_client_dialog)
    lateinit var dialog: ViewGroup
    @BindView(R.id.imageView_client_dialog)
    lateinit var icon: AppCompatImageView
    @BindView(R.id.textView_client_dialog_tc)
    lateinit var messageTc: AppCompatTextView
    @BindView(R.id.textView_client_dialog_en)
    lateinit var messageEn: AppCompatTextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // ButterKnife fills the lateinit fields here, and reading any of them before this point
        // throws UninitializedPropertyAccessException.
        ButterKnife.bind(this)
    }

    override fun updateView(viewModel: DialogViewModel) {
        // Inside run, names such as logo, message and dialogStyle resolve to the InitialValue's
        // properties. A model with no initial value skips all styling and keeps whatever was
        // applied last.
        viewModel.initialValue?.run {

            icon.setImageDrawable(logo)

            dialog.setBackgroundColor(dialogStyle.backgroundColor)

            messageTc.text = message.tc
            messageTc.setTextColor(dialogStyle.textColor)
            messageTc.textSizeInSp(dialogStyle.textSize.tc)


            messageEn.text = message.en
            messageEn.setTextColor(dialogStyle.textColor)
            messageEn.textSizeInSp(dialogStyle.textSize.en)

            // callAssistStyle
            callAssist.icon.setColorFilter(callAssistStyle.textColor, PorterDuff.Mode.SRC_IN)
            callAssist.tc.setTextColor(callAssistStyle.textColor)
            callAssist.tc.textSizeInSp(callAssistStyle.textSize.tc)
            callAssist.tc.text = callAssistBtnLabel.tc

            callAssist.en.setTextColor(callAssistStyle.textColor)
            callAssist.en.textSizeInSp(callAssistStyle.textSize.en)
            callAssist.en.text = callAssistBtnLabel.en

            // Both gradient stops are the same color, so the fill is flat; a GradientDrawable is
            // used so its corners can take the shared radius dimension.
            val pressedColor = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(callAssistStyle.pressedBackgroundColor, callAssistStyle.pressedBackgroundColor))
            pressedColor.cornerRadius = resources.getDimension(R.dimen.client_callAssist_radius)
            val defaultColor = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(callAssistStyle.backgroundColor, callAssistStyle.backgroundColor))
            defaultColor.cornerRadius = resources.getDimension(R.dimen.client_callAssist_radius)
            val back = StateListDrawable()
            // StateListDrawable uses the first entry whose states match, and the empty state set
            // matches every state. The pressed entry must therefore come before the default, or
            // the pressed color would never show.
            back.addState(intArrayOf(android.R.attr.state_pressed), pressedColor)
            back.addState(intArrayOf(), defaultColor)

            callAssist.setBackground(back)
        }

        // A null flag leaves visibility unchanged. False uses GONE rather than INVISIBLE, so the
        // button also gives up its layout space.
        viewModel.callAssistEnabled?.let {
            callAssist.visibility = when (it) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    /**
     * Each call returns a new Observable that emits one item per click on the view while it is
     * subscribed.
     */
    override fun clickDialog(): Observable<Any> = RxView.clicks(dialog)
    override fun clickIcon(): Observable<Any> = RxView.clicks(icon)
    override fun clickCallAssist(): Observable<Any> = RxView.clicks(callAssist)
}
