/*
 * A keypad key that shows two titles: a relative layout that inflates its own child layout, takes
 * the shared keypad button background, and reads both titles from its XML attributes. The
 * constructor stores the attribute values in tc and en. onFinishInflate later binds the two text
 * views and copies those fields into them, so the fields are filled before the texts are set.
 */
package com.fenletor.goqueue.ribs.client.keypad.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.fenletor.goqueue.R

class KeypadFunctionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : RelativeLayout(context, attrs, defStyle) {

    @BindView(R.id.textView_client_keypad_functionButton_tc) lateinit var titleTc: AppCompatTextView
    @BindView(R.id.textView_client_keypad_functionButton_en) lateinit var titleEn: AppCompatTextView

    private var tc: String? = null
    private var en: String? = null

    init {
        // attachToRoot is true, so the inflated text views become children of this layout, which
        // is where ButterKnife.bind(this) looks for them.
        LayoutInflater.from(context).inflate(R.layout.viewgroup_client_keypad_function_button, this, true)
        background = ContextCompat.getDrawable(context, R.drawable.client_keypad_button_background)
        init(attrs)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        ButterKnife.bind(this)

        titleTc.text = tc
        titleEn.text = en
    }

    private fun init(attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.KeypadFunctionButton, 0, 0)
        try {
            // Styleable indices: 0 = English title, 1 = Chinese title
            tc = attributes.getString(1)
            en = attributes.getString(0)
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            attributes.recycle()
        }
    }
}
