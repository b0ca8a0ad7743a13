/*
 * Builds an action button from an inflated layout that holds a text view and an underline view,
 * and gives it a fixed background drawable.
 */
package com.fenletor.goqueue.ribs.usher.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R

class ActionButton : RadioButtonBase {

    @BindView(R.id.textView_usher_actionButton)
    lateinit var textView: AppCompatTextView
    @BindView(R.id.view_usher_actionButton_underline)
    lateinit var underline: View

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Inflation must come before ButterKnife.bind, because the bound views exist only once
        // this layout is attached as children.
        LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_actionbutton, this, true)
        setBackgroundResource(R.drawable.usher_actionbutton_background)
        ButterKnife.bind(this)
    }

}
