/*
 * Custom ConstraintLayout that acts as a checkable toggle with an icon and a label, both filled
 * from styled attributes. Checked state lives in one field: toggle and touch go through
 * setChecked, which notifies the listener and then refreshes drawable state. onCreateDrawableState
 * adds state_checked or its negation, so the selector background and the icon tint follow the
 * field.
 */
package com.fenletor.goqueue.ribs.usher.booking.filters_selector.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.fenletor.goqueue.R
import com.fenletor.goqueue.colorStateListOf
import com.fenletor.goqueue.getColorFromAttr
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView

class FilterButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), Checkable {

  companion object {
    /**
     * Merged into drawable state when checked, and used as the checked key in the pre-M tint list;
     * the negated id marks unchecked.
     */
    private val CheckedStateSet = intArrayOf(android.R.attr.state_checked)
    private val UncheckedStateSet = intArrayOf(-android.R.attr.state_checked)
  }

  /**
   * Runs before the listener and checked initializers below, so this setup must not set either of
   * them.
   */
  init { init(context, attrs) }

  @BindView(R.id.imageView_usher_booking_filtersSelector_filterButton)
  lateinit var icon: StatefulTintColorImageView
  @BindView(R.id.textView_usher_booking_filtersSelector_filterButton)
  lateinit var textView: AppCompatTextView

  private var listener: Listener? = null
  private var checked = false

  override fun isChecked(): Boolean = checked

  override fun toggle() {
    // Goes through setChecked so the listener and drawable state both update.
    isChecked = !checked
  }

  override fun setChecked(checked: Boolean) {
    // Avoid infinite recursions if setChecked() is called from a listener
    if (this.checked == checked) return
    this.checked = checked

    // The listener runs before refreshDrawableState, so visuals lag until it returns.
    listener?.onCheckedChanged(this, checked)
    refreshDrawableState()
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // Asks for one extra slot to hold the merged checked or unchecked entry.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    when {
      isChecked -> View.mergeDrawableStates(drawableState, CheckedStateSet)
      isChecked.not() -> View.mergeDrawableStates(drawableState, UncheckedStateSet)
    }
    return drawableState
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean =
    if (event?.action == MotionEvent.ACTION_DOWN) {
      // Because init turns clickable off, an enabled button toggles on the press itself and
      // consumes it; later events of the gesture fall through to super.
      if (!isClickable && isEnabled) toggle()
      true
    } else {
      super.onTouchEvent(event)
    }

  private fun init(context: Context, attrs: AttributeSet?) {
    LayoutInflater.from(context)
      .inflate(R.layout.viewgroup_usher_booking_filterselector_filterbutton, this, true)
    setBackgroundResource(R.drawable.usher_selector_button_background)
    ButterKnife.bind(this@FilterButton)
    setOnClickListener { toggle() }
    // setOnClickListener makes the view clickable, so this must come after it to keep toggling in
    // onTouchEvent.
    isClickable = false

    // Below API 23 the icon tint is set by hand: the empty state set matches any state, so
    // unchecked uses the 50% color.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      icon.setStatefulTintColor(
        colorStateListOf(
          CheckedStateSet to context.getColorFromAttr(R.attr.selectorButtonCheckedTextColor),
          intArrayOf() to context.getColorFromAttr(R.attr.textColor50Pct)
        )
      )
    }

    // Without attributes the inflated layout defaults stay.
    if (attrs == null) return
    val ta = context.obtainStyledAttributes(attrs, R.styleable.FilterButton, 0, 0)
    // Attribute indices within R.styleable.FilterButton: 0 = tint color, 1 = drawable, 2 = text
    val src = ta.getDrawable(1)
    if (src != null) {
      icon.visibility = View.VISIBLE
      icon.setImageDrawable(src)
    }
    val tintList = ta.getColorStateList(0)
    if (tintList != null) {
      icon.visibility = View.VISIBLE
      // A tint attribute swaps the icon for a color dot; the drawable is mutated so setColor
      // changes only this copy, using the list's default color.
      icon.setStatefulTintColor(null)

      val colorDot =
        (ContextCompat.getDrawable(
          context, R.drawable.usher_booking_filtersselector_filterbutton_colordot)
          ?.mutate() as? GradientDrawable)
      // If the drawable is not a GradientDrawable, the icon keeps the image set above.
      if (colorDot != null) {
        colorDot.setColor(tintList.defaultColor)
        icon.setImageDrawable(colorDot)
        val padding = context.resources.getDimensionPixelSize(
          R.dimen.usher_booking_filtersSelector_filter_colorDot_padding)
        icon.setPadding(padding, padding, padding, padding)
      }
    }
    val text = ta.getString(2)
    if (text != null) {
      textView.text = text
    }
    // Recycled only after all three attributes are read.
    ta.recycle()
  }

  fun setListener(listener: Listener?) {
    this.listener = listener
  }

  interface Listener {
    fun onCheckedChanged(filterButton: FilterButton, isChecked: Boolean)
  }

}
