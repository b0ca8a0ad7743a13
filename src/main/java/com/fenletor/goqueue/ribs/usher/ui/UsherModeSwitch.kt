/*
 * A rounded layout that inflates its own children, binds its views and strings, and toggles
 * between Queue and Booking modes on each click. Assigning mode updates the label and asks for a
 * new drawable state, into which onCreateDrawableState merges a mode attribute so state-list
 * drawables can style each mode. A click flips the mode first and only then reports the new mode
 * to the listener.
 */
package com.fenletor.goqueue.ribs.usher.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import com.ralvato.widget.RoundedRelativeLayout
import com.fenletor.goqueue.R
import java.lang.ref.WeakReference

/**
 * Switch to toggle app to queue mode or booking mode.
 */
class UsherModeSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RoundedRelativeLayout(context, attrs, defStyle) {
    //region VARIABLES

    @BindView(R.id.textView_usher_usherModeSwitch)
    lateinit var textView: AppCompatTextView
    @BindView(R.id.imageView_usher_usherModeSwitch_left)
    lateinit var leftIcon: AppCompatImageView
    @BindView(R.id.imageView_usher_usherModeSwitch_right)
    lateinit var rightIcon: AppCompatImageView

    @BindString(R.string.usher_mode_queue)
    lateinit var queueModeText: String

    @BindString(R.string.usher_mode_booking)
    lateinit var bookingModeText: String


    var listener: Listener? = null

    /**
     * The initial Queue value is assigned to the backing field without running the setter, so
     * refresh only runs on later assignments, even ones that repeat the current value.
     */
    var mode: Mode = Mode.Queue
        set(value) {
            field = value
            // Reads the bound views, so it must not run before ButterKnife.bind in init.
            refresh()
        }

    //endregion

    //region ENUMS

    enum class Mode {
        Queue,
        Booking
    }

    //endregion

    //region LIFECYCLE

    init {
        // Children are attached to this layout and must exist before bind looks them up by id.
        LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_ushermodeswitch, this, true)
        ButterKnife.bind(this)
        initialize()
    }

    private fun initialize() {
        setBackgroundResource(R.drawable.usher_ushermodeswitch_background)
        // Only landscape gets this corner radius; portrait keeps the base class default.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setCornerRadius(context.resources.getDimension(R.dimen.usher_cornerRadius_tertiary))
        }

        // The click lambda holds only a weak reference, and a click that finds it cleared is
        // ignored.
        val reference = WeakReference(this)
        setOnClickListener {
            val ums = reference.get() ?: return@setOnClickListener
            ums.onClick()
        }
    }

    //endregion

    //region IMPROC

    internal fun onClick() {
        mode = when (mode) {
            Mode.Queue -> Mode.Booking
            Mode.Booking -> Mode.Queue
        }
        // The listener gets the mode after the switch, so a click in Queue reports Booking.
        listener?.onClicked(mode)
    }

    // Refresh textView and image entities according to mode state
    private fun refresh() {
        // The label shows the other mode's string: Queue shows the booking text.
        textView.text = when (mode) {
            Mode.Queue -> bookingModeText
            Mode.Booking -> queueModeText
        }

        // Rebuilds the drawable state through onCreateDrawableState below.
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the single mode attribute merged in below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        val mode = when (mode) {
            Mode.Queue -> intArrayOf(R.attr.mode_queue)
            Mode.Booking -> intArrayOf(R.attr.mode_booking)
        }
        View.mergeDrawableStates(drawableState, mode)
        return drawableState
    }

    //endregion

    //region OTHERS

    interface Listener {
        fun onClicked(mode: Mode)
    }

    //endregion
}
