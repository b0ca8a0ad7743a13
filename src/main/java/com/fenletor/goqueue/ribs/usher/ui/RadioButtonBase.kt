package com.fenletor.goqueue.ribs.usher.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the checkable buttons: a view group that adds state_checked to its drawable state, is
 * checked by a click and tells its listener (the enclosing radio group, or the owner) of each change.
 */
open class RadioButtonBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), IRadioButton {

    override var value: Any? = null
    override var listener: IRadioButton.Listener? = null
    override val viewId: Int
        get() = id

    var checked = false
        @JvmName("getCheckedState") get
        @JvmName("setCheckedState") set(value) {
            if (field == value) return
            field = value
            refreshDrawableState()
            listener?.onCheckedChanged(this, value)
        }

    init {
        isClickable = true
        // A button laid out in XML takes its value from android:tag.
        value = tag
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun toggle() {
        checked = !checked
    }

    override fun performClick(): Boolean {
        checked = true
        return super.performClick()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        return drawableState
    }
}
