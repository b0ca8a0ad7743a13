/*
 * Text radio button on RadioButtonBase that inflates its own layout, binds its text view and takes
 * its caption from the first attribute of the RadioButton styleable.
 */
package com.fenletor.goqueue.ribs.usher.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R

class RadioButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0)
    : RadioButtonBase(context, attrs, defStyle) {

    @BindView(R.id.textView_usher_radio_button)
    lateinit var textView: AppCompatTextView
    private lateinit var text: String

    init {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_radio_button, this, true)
        init(attrs)
        ButterKnife.bind(this)
    }

    /**
     * init stores the caption during construction, before binding. It is written to textView only
     * here, after this view's XML inflation completes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        textView.text = text
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioButton, 0, 0)
        typedArray.getString(0)?.let { text = it }
        typedArray.recycle()
    }
}
