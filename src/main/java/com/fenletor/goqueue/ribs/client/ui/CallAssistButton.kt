/*
 * Compound call-assist button that builds its whole content in the constructor, so it works from
 * XML or from code. The constructor inflates the layout, binds the views and dimension resources,
 * then applies padding and background from the bound values.
 */
package com.fenletor.goqueue.ribs.client.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindDimen
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R

class CallAssistButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    @BindView(R.id.textView_client_callAssistButton_en)
    lateinit var en: AppCompatTextView
    @BindView(R.id.imageView_client_callAssistButton)
    lateinit var icon: AppCompatImageView
    @BindView(R.id.textView_client_callAssistButton_tc)
    lateinit var tc: AppCompatTextView

    /**
     * ButterKnife.bind overwrites this value. The = 0 initializer runs first because this property
     * is declared above the init block.
     */
    @JvmField
    @BindDimen(R.dimen.client_callAssist_padding_horizontal)
    var paddingHorizontal: Int = 0
    @JvmField
    @BindDimen(R.dimen.client_callAssist_padding_vertical)
    var paddingVertical: Int = 0

    init {
        init()
    }

    /**
     * Order matters here. bind must follow inflate so the ids exist, and setPadding must follow
     * bind, or both paddings would still be 0.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_client_callassistbutton, this, true)
        ButterKnife.bind(this)
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        setBackgroundResource(R.drawable.client_callassistbutton_background)
    }
}
