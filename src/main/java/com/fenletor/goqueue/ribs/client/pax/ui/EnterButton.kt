/*
 * A clickable composite button that inflates its own layout with an icon and two text views, then
 * sets a button background on itself; ButterKnife fills in the view references once XML inflation
 * finishes.
 */
package com.fenletor.goqueue.ribs.client.pax.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R

class EnterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * These are bound in onFinishInflate, so reading them before that point throws, since they are
     * lateinit.
     */
    @BindView(R.id.imageView_pax_enter)
    lateinit var icon: AppCompatImageView
    @BindView(R.id.textView_pax_enter_en)
    lateinit var titleEn: AppCompatTextView
    @BindView(R.id.textView_pax_enter_tc)
    lateinit var titleTc: AppCompatTextView

    init {
        // attachToRoot is true, so the layout's children are added directly under this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.viewgroup_client_pax_enter, this, true)
        background = ContextCompat.getDrawable(context, R.drawable.client_button_background)
        isClickable = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)
    }
}
