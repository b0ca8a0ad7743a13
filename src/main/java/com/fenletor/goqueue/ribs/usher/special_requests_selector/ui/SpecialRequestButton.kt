/*
 * A checkable button that inflates its own icon-and-label layout and fills it from the
 * SpecialRequestButton XML attributes. The constructor stores the attribute values and binds the
 * child views. onFinishInflate then copies those values into the views. A touch-down flips the
 * checked state through the RadioButtonBase toggle.
 */
package com.fenletor.goqueue.ribs.usher.special_requests_selector.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

import butterknife.BindView
import butterknife.ButterKnife

import com.fenletor.goqueue.colorStateListOf
import com.fenletor.goqueue.getColorFromAttr
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.usher.ui.RadioButtonBase
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView

class SpecialRequestButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): RadioButtonBase(context, attrs, defStyle) {
    @BindView(R.id.textView_usher_specialRequestsSelector_specialRequestButton)
    lateinit var label: AppCompatTextView

    @BindView(R.id.imageView_usher_specialRequestsSelector_specialRequestButton)
    lateinit var icon: StatefulTintColorImageView


    /**
     * This is assigned only when the XML supplies the string attribute, and onFinishInflate reads
     * it, so the attribute must be present; the same holds for drawable.
     */
    private lateinit var text: String


    private lateinit var drawable: Drawable


    init {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_specialrequestsselector_specialrequestbutton, this, true)
        init(attrs)

        ButterKnife.bind(this)


        //fix stateful tint color image view for sdk version < 23
        if (Build.VERSION.SDK_INT < 23)
            // The checked entry gives the selector's checked text color. The empty state array
            // matches every state, so it must stay last, because the first matching entry wins.
            icon.setStatefulTintColor(
                colorStateListOf(
                    intArrayOf(android.R.attr.state_checked) to context.getColorFromAttr(R.attr.selectorButtonCheckedTextColor),
                    intArrayOf() to context.getColorFromAttr(R.attr.textColor50Pct))
            )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        icon.setImageDrawable(drawable)
        label.text = text
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // Only ACTION_DOWN is handled here. It toggles when enabled and returns true even when
        // disabled, so the press is always consumed. Every other action goes to the base class.
        return when(event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isEnabled)
                    toggle()
                true
            }
            else -> super.onTouchEvent(event)
        }
    }


    private fun init(attrs: AttributeSet?) {
        if (attrs == null)
            return

        // Within this styleable, index 1 holds the label text and index 0 the icon drawable.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SpecialRequestButton, 0, 0)

        ta.getString(1)?.let {
            text = it
        }

        ta.getDrawable(0)?.let {
            drawable = it
        }


        ta.recycle()
    }
}
