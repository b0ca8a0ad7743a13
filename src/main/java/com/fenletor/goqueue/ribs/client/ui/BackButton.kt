/*
 * Compound back button view. It inflates its own layout as children of this RelativeLayout and
 * exposes the icon and the two title text views for callers to fill.
 */
package com.fenletor.goqueue.ribs.client.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R

class BackButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    @BindView(R.id.imageView_client_backButton)
    lateinit var icon: AppCompatImageView
    @BindView(R.id.textView_client_backButton_en)
    lateinit var titleEn: AppCompatTextView
    @BindView(R.id.textView_client_backButton_tc)
    lateinit var titleTc: AppCompatTextView

    init {
        // Passing attachToRoot as true adds the layout's views directly under this view, so
        // ButterKnife can later find them by id on this.
        LayoutInflater.from(context).inflate(R.layout.viewgroup_client_back, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only when the view comes from XML. If the view is built in code,
        // binding never happens, and reading icon or a title throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this)
    }
}
