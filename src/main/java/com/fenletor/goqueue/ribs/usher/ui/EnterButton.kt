/*
 * Enter button that inflates its icon-and-text layout into itself, sets the positive button
 * background and exposes the bound icon and text views for callers to fill in.
 */
package com.fenletor.goqueue.ribs.usher.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R

class EnterButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {

    @BindView(R.id.imageView_usher_enterbutton)
    lateinit var icon: AppCompatImageView

    @BindView(R.id.textView_usher_enterbutton)
    lateinit var text: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_enterbutton, this, true)
        setBackgroundResource(R.drawable.usher_positivebutton_background)
        // Binding must follow the inflate, because the bound ids only exist once the layout is
        // attached to this view.
        ButterKnife.bind(this)
    }
}
