/*
 * Button view that inflates an icon-and-text layout into itself, applies the primary button
 * background and binds both child views. Its XML attributes can replace the icon and the text.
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

class IconButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {

    @BindView(R.id.imageView_usher_iconButton)
    lateinit var icon: AppCompatImageView

    @BindView(R.id.textView_usher_iconButton)
    lateinit var textView: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_iconbutton, this, true)
        setBackgroundResource(R.drawable.usher_button_primary_background)
        ButterKnife.bind(this)
        // This runs after ButterKnife.bind, since the attributes are written straight into the
        // bound icon and textView.
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconButton, 0, 0)
        // Index 0 is read as a drawable and index 1 as a string, and a missing one keeps the
        // layout's own content.
        typedArray.getDrawable(0)?.let { icon.setImageDrawable(it) }
        typedArray.getString(1)?.let { textView.text = it }
        typedArray.recycle()
    }
}
