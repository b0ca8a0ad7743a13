/*
 * An image view that tints its drawable from a ColorStateList, picking the color for its current
 * drawable state and reapplying it whenever that state changes; the list comes from the layout
 * attribute or from setStatefulTintColor.
 */
package com.fenletor.goqueue.ribs.usher.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.fenletor.goqueue.R

class StatefulTintColorImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

  private var tint: ColorStateList? = null

  init {
    init(attrs)
  }

  private fun init(attrs: AttributeSet?) {
    if (attrs == null) return

    val array: TypedArray = context.obtainStyledAttributes(attrs,
        R.styleable.StatefulTintColorImageView, 0, 0)
    // Index 0 is the styleable's first attribute; if it is absent, this yields null and no tint is
    // applied.
    tint = array.getColorStateList(0)
    array.recycle()
  }

  override fun drawableStateChanged() {
    super.drawableStateChanged()
    updateTintColor()
  }

  private fun updateTintColor() {
    tint?.apply {
      // States the list does not cover fall back to its default color, and SRC_IN keeps the
      // drawable's shape while replacing its colors.
      setColorFilter(
          getColorForState(drawableState, defaultColor),
          PorterDuff.Mode.SRC_IN
      )
    }
  }

  fun setStatefulTintColor(colors: ColorStateList?) {
    this.tint = colors

    colors?.also {
      updateTintColor()
    } ?: run {
      clearColorFilter()
    }
  }
}
