/*
 * A custom ConstraintLayout that acts as both the dialog's view and its presenter. After
 * inflation, ButterKnife binds the message text and the three button text views. updateView copies
 * a view model into them, and each click method wraps one button in an RxView click stream. It
 * must be inflated from a layout holding those ids, because binding happens only when inflation
 * finishes.
 */
package com.fenletor.goqueue.ribs.usher.message_dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding2.view.RxView
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.usher.message_dialog.util.MessageDialogViewModel
import io.reactivex.Observable

class MessageDialogView: ConstraintLayout, MessageDialogInteractor.MessageDialogPresenter
{
    constructor(context: Context)
            : this(context, null)
    // Layout inflation uses this two-argument form, which chains to the three-argument one with no
    // default style.
    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)

    @BindView(R.id.textView_usher_messagedialog) lateinit var textView : AppCompatTextView
    @BindView(R.id.view_usher_messagedialog_negative) lateinit var negativeButton : AppCompatTextView
    @BindView(R.id.view_usher_messagedialog_neutral) lateinit var neutralButton : AppCompatTextView
    @BindView(R.id.view_usher_messagedialog_positive) lateinit var positiveButton : AppCompatTextView

    override fun onFinishInflate()
    {
        super.onFinishInflate()
        // Children exist only once inflation has finished, so binding happens here; calling
        // updateView before this hits an uninitialized lateinit.
        ButterKnife.bind(this)
    }

    override fun updateView(viewModel: MessageDialogViewModel)
    {
        textView.text = viewModel.message

        // A missing button is hidden; a button without text keeps its layout text
        val negative = viewModel.negativeButton
        // For example, a model with positive text "OK" and no negative button shows "OK" and hides
        // the negative button. Visibility is only ever set to GONE here, so shown buttons keep the
        // visibility given by the layout.
        if (negative != null) negative.text?.let{ negativeButton.text = it }
        else negativeButton.visibility = View.GONE
        val neutral = viewModel.neutralButton
        if (neutral != null) neutral.text?.let{ neutralButton.text = it }
        else neutralButton.visibility = View.GONE
        val positive = viewModel.positiveButton
        if (positive != null) positive.text?.let{ positiveButton.text = it }
        else positiveButton.visibility = View.GONE
    }

    // Each call returns a new stream; RxView sets the button's click listener on subscription, and
    // the interactor subscribes to each stream once.
    override fun clickNegative() : Observable<Any> = RxView.clicks(negativeButton)
    override fun clickNeutral() : Observable<Any> = RxView.clicks(neutralButton)
    override fun clickPositive() : Observable<Any> = RxView.clicks(positiveButton)
}
