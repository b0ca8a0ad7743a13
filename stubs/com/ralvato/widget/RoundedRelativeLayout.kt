// A small replacement for the maker's library member com.ralvato.widget.RoundedRelativeLayout,
// written from its caller UsherModeSwitch: a RelativeLayout clipped, background and children,
// to rounded corners.
package com.ralvato.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.RelativeLayout

open class RoundedRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var cornerRadius = 0f

    private val clipPath = Path()

    init {
        // draw() must run even without a background, so the clip covers the children too.
        setWillNotDraw(false)
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        if (cornerRadius <= 0f) {
            super.draw(canvas)
            return
        }
        clipPath.reset()
        clipPath.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, Path.Direction.CW)
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(saveCount)
    }
}
