/*
 * Builds a quota editor row: a numeric text field between minus and plus buttons, plus two text
 * labels, all inflated into this ConstraintLayout. Both buttons go through onButtonClick, which
 * reads the field's text, steps it by one and writes it back. Setting isQuotaReached adds a custom
 * drawable state, so state-aware backgrounds and tints can restyle the row once the quota is
 * reached.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R
import com.fenletor.goqueue.colorStateListOf
import com.fenletor.goqueue.getColorFromAttr
import com.fenletor.goqueue.ribs.usher.ui.EditText
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView
import java.lang.ref.WeakReference

class QuotaField @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Kept as shared constants so onCreateDrawableState picks one without allocating; the second
     * holds the negated attribute.
     */
    companion object {
        private val QuotaReachedState = intArrayOf(R.attr.state_isQuotaReached)
        private val RemainingQuotaState = intArrayOf(-R.attr.state_isQuotaReached)
    }

    @BindView(R.id.editText_usher_booking_quotaSettings_quotaField)
    lateinit var editText: EditText

    @BindView(R.id.view_usher_booking_quotaSettings_quotaField_minus)
    lateinit var minus: StatefulTintColorImageView

    @BindView(R.id.view_usher_booking_quotaSettings_quotaField_plus)
    lateinit var plus: StatefulTintColorImageView

    @BindView(R.id.textView_usher_booking_quotaSettings_quotaField_reserved)
    lateinit var reserved: AppCompatTextView

    @BindView(R.id.textView_usher_booking_quotaSettings_quotaField_time)
    lateinit var time: AppCompatTextView

    /**
     * Only a real change refreshes the drawable state, so setting the same value again costs
     * nothing.
     */
    var isQuotaReached = false
        set(value) {
            if (field == value) return
            field = value
            refreshDrawableState()
        }

    init { init() }

    private fun init() {
        // Inflation must come before ButterKnife.bind, since the bound child views only exist once
        // the layout is attached to this parent.
        LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_booking_quotasettings_quotafield, this, true)
        setBackgroundResource(R.drawable.usher_booking_quotasettings_quotafield_background)
        ButterKnife.bind(this)

        // Pre-M devices need the stateful tint applied manually
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Both buttons take the secondary color while the quota is reached; the empty state
            // set matches any state and supplies the primary color otherwise.
            val minusColor = colorStateListOf(
                intArrayOf(R.attr.state_isQuotaReached) to context.getColorFromAttr(R.attr.timeSlotQuotaFieldButtonColorSecondary),
                intArrayOf() to context.getColorFromAttr(R.attr.timeSlotQuotaFieldButtonColorPrimary))
            minus.setStatefulTintColor(minusColor)
            val plusColor = colorStateListOf(
                intArrayOf(R.attr.state_isQuotaReached) to context.getColorFromAttr(R.attr.timeSlotQuotaFieldButtonColorSecondary),
                intArrayOf() to context.getColorFromAttr(R.attr.timeSlotQuotaFieldButtonColorPrimary))
            plus.setStatefulTintColor(plusColor)
        }

        // The listeners reach this view only through a weak reference and do nothing once it has
        // been collected.
        val weakThis = WeakReference(this)
        minus.setOnClickListener { weakThis.get()?.onButtonClick(Operator.Minus) }
        plus.setOnClickListener { weakThis.get()?.onButtonClick(Operator.Plus) }
    }

    internal fun onButtonClick(operator: Operator) {
        editText.clearFocus()
        // Empty or non-numeric text counts as 0, so plus on "abc" gives "1"; minus never goes
        // below 0, so "0" stays "0" while "3" becomes "2".
        var currentQuota = try { editText.text.toString().toInt() } catch (e: NumberFormatException) { 0 }
        if (operator == Operator.Minus && currentQuota > 0) --currentQuota
        else if (operator == Operator.Plus) ++currentQuota
        editText.setText(currentQuota.toString())
    }

    @SuppressLint("VisibleForTests")
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the single state merged in below, because
        // mergeDrawableStates copies into spare space at the end of the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        val additionalState = if (isQuotaReached) QuotaReachedState else RemainingQuotaState
        mergeDrawableStates(drawableState, additionalState)
        return drawableState
    }

    data class Value(
        val dateTime: String,
        val value: Int,
        val oldValue: Int
    )

    enum class Operator { Minus, Plus }
}
