/*
 * A list row made of an icon and a text view that reports its position (first, middle or last) as
 * a custom drawable state. Drawables and color lists can then style edge rows differently. Child
 * views are bound in onFinishInflate, so icon and textView are usable only after inflation.
 * Changing row refreshes the drawable state right away.
 */
package com.fenletor.goqueue.ribs.usher.queue.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R
import com.fenletor.goqueue.colorStateListOf
import com.fenletor.goqueue.getColorFromAttr
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView

class TimePeriodSpinnerItem : ConstraintLayout {

    @BindView(R.id.imageView_usher_queue_timePeriodSpinnerItem)
    lateinit var icon: StatefulTintColorImageView

    @BindView(R.id.textView_usher_queue_timePeriodSpinnerItem)
    lateinit var textView: AppCompatTextView

    enum class Row {
        First, Middle, Last
    }

    /**
     * Defaults to Middle. Null is allowed and renders like Middle, because onCreateDrawableState
     * sends every non-First, non-Last value to isMiddleRow.
     */
    var row: Row? = Row.Middle
        set(value) {
            field = value
            // Makes the view rebuild its state through onCreateDrawableState, so the new row state
            // applies without waiting for another state change.
            refreshDrawableState()
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run before the icon is touched below, since the lateinit fields throw until binding
        // assigns them.
        ButterKnife.bind(this)

        // Below API 23 the icon tint is built from theme attributes here instead of a tint list resource
        if (Build.VERSION.SDK_INT < 23) {
            // On API 23 and above no tint is set here.
            icon.setStatefulTintColor(
                colorStateListOf(*arrayOf(
                    intArrayOf(android.R.attr.state_activated) to context.getColorFromAttr(R.attr.timePeriodItemActivatedIconColor),
                    intArrayOf(android.R.attr.state_pressed) to context.getColorFromAttr(R.attr.timePeriodItemPressedTextColor),
                    intArrayOf() to context.getColorFromAttr(R.attr.timePeriodItemTextColor)
                ))
            )
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one spare slot, because exactly one row attribute is merged in below; without
        // it the merge would have no room.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        when (row) {
            Row.First -> View.mergeDrawableStates(drawableState, intArrayOf(R.attr.isFirstRow))
            Row.Last -> View.mergeDrawableStates(drawableState, intArrayOf(R.attr.isLastRow))
            else -> View.mergeDrawableStates(drawableState, intArrayOf(R.attr.isMiddleRow))
        }

        return drawableState
    }
}
