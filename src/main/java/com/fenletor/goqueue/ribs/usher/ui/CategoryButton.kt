/*
 * Category button on RadioButtonBase that inflates its own layout, binds its label view and uses a
 * selector background. Its caption comes from the first attribute of the CategoryButton styleable.
 */
package com.fenletor.goqueue.ribs.usher.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R

class CategoryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0)
    : RadioButtonBase(context, attrs, defStyle) {

    @BindView(R.id.textView_usher_categorySelector_categoryButton)
    lateinit var label: AppCompatTextView
    private lateinit var text: String

    /**
     * The caption that init reads during construction is only copied into the label here, once
     * inflation of this view from XML has finished and the label is bound.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        label.text = text
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_categoryselector_categorybutton, this, true)
        init(attrs)
        ButterKnife.bind(this)
        setBackgroundResource(R.drawable.usher_selector_button_background)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CategoryButton, 0, 0)
        typedArray.getString(0)?.let { text = it }
        typedArray.recycle()
    }
}
