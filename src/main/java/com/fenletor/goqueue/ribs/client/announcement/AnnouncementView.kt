/*
 * Renders an announcement dialog and acts as its presenter. ButterKnife binds the child views and
 * the corner radius after inflation. updateView then fills both language texts, colors and sizes,
 * and builds pressed-state button backgrounds and text colors, falling back to the normal look
 * when no pressed color is set. Clicks on the button are exposed as an Observable.
 */
package com.fenletor.goqueue.ribs.client.announcement

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindDimen
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding2.view.RxView
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.client.announcement.util.AnnouncementViewModel
import com.fenletor.goqueue.textSizeInSp
import io.reactivex.Observable

class AnnouncementView: ConstraintLayout, AnnouncementInteractor.AnnouncementPresenter
{
    constructor(context: Context): this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?): this(context, attributeSet, 0)
    // The shorter constructors call this one, passing a null attribute set and a default style of
    // 0 when those are left out.
    constructor(context: Context, attributeSet: AttributeSet?, @AttrRes defStyle: Int): super(context, attributeSet, defStyle)

    // Filled with the dimension in pixels during ButterKnife.bind. @JvmField exposes it as a plain
    // field so the binding can set it.
    @BindDimen(R.dimen.client_cornerRadius_secondary) @JvmField var buttonRadius = 0

    @BindView(R.id.imageView_client_announcement) lateinit var logo: AppCompatImageView
    @BindView(R.id.viewGroup_client_announcement) lateinit var dialog: View
    @BindView(R.id.textView_client_announcement_tc) lateinit var tc: AppCompatTextView
    @BindView(R.id.textView_client_announcement_en) lateinit var en: AppCompatTextView
    @BindView(R.id.viewGroup_client_announcement_positiveButton) lateinit var positiveButton: View
    @BindView(R.id.textView_client_announcement_positiveButton_tc) lateinit var positiveButtonTcTitle: AppCompatTextView
    @BindView(R.id.textView_client_announcement_positiveButton_en) lateinit var positiveButtonEnTitle: AppCompatTextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run before updateView or onPositiveButtonClick, because both use lateinit views
        // that are only assigned here.
        ButterKnife.bind(this)
    }

    override fun updateView(viewModel: AnnouncementViewModel) {
        logo.setImageDrawable(viewModel.logo)

        with(viewModel.announcement)
        {
            tc.text = message.tc
            tc.setTextColor(messageTextColor)
            tc.textSizeInSp(messageTextSize.tc)

            en.text = message.en
            en.setTextColor(messageTextColor)
            en.textSizeInSp(messageTextSize.en)

            // Two identical gradient stops give a solid fill that can still take rounded corners.
            val normalButtonDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(positiveButtonBackgroundColor, positiveButtonBackgroundColor))
            normalButtonDrawable.cornerRadius = buttonRadius.toFloat()
            val pressedButtonDrawable = positiveButtonPressedBackgroundColor?.let { pressedBackgroundColor ->
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(pressedBackgroundColor, pressedBackgroundColor)).also { it.cornerRadius = buttonRadius.toFloat() } }
            // StateListDrawable uses the first state that matches. The pressed entry therefore
            // goes in before the empty set, which matches every state.
            positiveButton.background = StateListDrawable().also { buttonDrawable ->
                pressedButtonDrawable?.let { buttonDrawable.addState(intArrayOf(android.R.attr.state_pressed), it) }
                buttonDrawable.addState(intArrayOf(), normalButtonDrawable) }

            with(
                mutableListOf<Pair<IntArray, Int>>().apply {
                    positiveButtonPressedTextColor?.let { add(intArrayOf(android.R.attr.state_pressed) to it) }
                    add(intArrayOf() to positiveButtonTextColor)
                }.unzip().let { ColorStateList(it.first.toTypedArray(), it.second.toIntArray()) })
            {
                positiveButtonTcTitle.setTextColor(this)
                positiveButtonEnTitle.setTextColor(this)
            }

            positiveButtonTcTitle.text = positiveButtonText.tc
            positiveButtonTcTitle.textSizeInSp(positiveButtonTextSize.tc)
            positiveButtonEnTitle.text = positiveButtonText.en
            positiveButtonEnTitle.textSizeInSp(positiveButtonTextSize.en)

            dialog.setBackgroundColor(backgroundColor)
        }
    }

    // Emits on every click of the button area, not only on the titles. RxView sets the view's
    // click listener while subscribed.
    override fun onPositiveButtonClick(): Observable<Any> = RxView.clicks(positiveButton)
}
