/*
 * A single-line, centred text button that comes preset with cancel text, colour, background,
 * padding and font, so layouts need no further setup for it.
 */
package com.fenletor.goqueue.ribs.usher.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.fenletor.goqueue.R
import com.fenletor.goqueue.getColorFromAttr

class CancelButton : AppCompatTextView {

    /**
     * The shorter constructors pass the platform textViewStyle attribute instead of 0, so the
     * theme's default text view style still applies.
     */
    constructor(context: Context) : this(context, null, android.R.attr.textViewStyle)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundResource(R.drawable.usher_queue_ticketdetails_cancel_background)
        setText(R.string.usher_cancel)
        setTextColor(context.getColorFromAttr(R.attr.highlightTextColorPrimary))
        // The dimension is already in pixels, hence COMPLEX_UNIT_PX. It is also the upper bound of
        // the autosize range below.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.usher_dialog_button_textSize))

        // The text shrinks evenly from that size down to autoSizeMinTextSize, in steps of
        // autoSizeStepGranularity, until it fits the view.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                context.resources.getDimensionPixelSize(R.dimen.autoSizeMinTextSize),
                context.resources.getDimensionPixelSize(R.dimen.usher_dialog_button_textSize),
                context.resources.getDimensionPixelSize(R.dimen.autoSizeStepGranularity),
                TypedValue.COMPLEX_UNIT_PX
        )

        gravity = Gravity.CENTER
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END

        val paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.usher_button_padding_horizontal)
        setPadding(paddingHorizontal, 0, paddingHorizontal, 0)

        // The font is loaded only outside the layout editor preview, where isInEditMode is true.
        if (!isInEditMode) {
            typeface = ResourcesCompat.getFont(context, R.font.noto_sans_cjk_tc_medium)
        }
    }

}
