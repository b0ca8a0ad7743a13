/*
 * A ConstraintLayout header that inflates its own layout and exposes its icon and label views for
 * callers to fill in.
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

class TimePeriodHeader @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

  @BindView(R.id.imageView_usher_categorySelector_timePeriodHeader)
  lateinit var icon: AppCompatImageView

  @BindView(R.id.textView_usher_categorySelector_timePeriodHeader)
  lateinit var label: AppCompatTextView

  init {
    LayoutInflater.from(context)
        .inflate(R.layout.viewgroup_usher_categoryselector_timeperiodheader, this, true)

    // Must follow inflation, since binding looks up the icon and label among the children just
    // added.
    ButterKnife.bind(this)
  }
}
