/*
 * Shows a battery drawable whose look is driven by custom drawable states. Setting level or
 * isCharging calls refreshDrawableState, and the view then rebuilds its states through
 * onCreateDrawableState, which maps the level to one of five bands and may add a charging state.
 */
package com.fenletor.goqueue.ribs.usher.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.fenletor.goqueue.R

class BatteryIndicator : AppCompatImageView {

    var level = 0
        set(value) {
            field = value
            refreshDrawableState()
        }
    /**
     * Starts as true, so a new indicator reports the charging state until this is set to false.
     */
    var isCharging = true
        set(value) {
            field = value
            refreshDrawableState()
        }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.usher_battery))
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val extraStates = mutableListOf<Int>()
        // The bands are twenty wide, so a level of 35 adds state_battery_40. A level below 0 or
        // above 100 adds no level state.
        when (level) {
            in 0..20 -> extraStates.add(R.attr.state_battery_20)
            in 21..40 -> extraStates.add(R.attr.state_battery_40)
            in 41..60 -> extraStates.add(R.attr.state_battery_60)
            in 61..80 -> extraStates.add(R.attr.state_battery_80)
            in 81..100 -> extraStates.add(R.attr.state_battery_100)
        }
        if (isCharging) extraStates.add(R.attr.state_battery_charging)
        val states = extraStates.toIntArray()
        // Extra slots are reserved for the added states so that mergeDrawableStates has room to
        // append them to the base set.
        val superState = if (extraStates.isNotEmpty()) {
            super.onCreateDrawableState(extraSpace + states.size)
                    .apply { View.mergeDrawableStates(this, states) }
        } else super.onCreateDrawableState(extraSpace)
        return superState
    }
}
