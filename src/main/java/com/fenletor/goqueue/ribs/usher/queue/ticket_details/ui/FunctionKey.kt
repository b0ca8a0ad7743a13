/*
 * Keypad key that shows an icon instead of text. Construction inflates a layout with an image view
 * into this layout, sets the shared key background and makes the key clickable. It then binds the
 * image view with ButterKnife and loads the icon from the FunctionKey styled attribute.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R

/**
 * A keypad button with function. Its icon is taken from the FunctionKey attributes.
 */
class FunctionKey @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    styleInt: Int = 0
) : RelativeLayout(context, attributeSet, styleInt) {

    init {
        // Passing true attaches the inflated views directly as children of this key.
        LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_queue_ticketdetails_functionkey, this, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            background = ContextCompat.getDrawable(context, R.drawable.usher_queue_ticketdetails_keypadkey_background)
        }
        isClickable = true
        // Binding must come before init(attributeSet), which uses the lateinit icon; calling init
        // first would throw on the uninitialised property.
        ButterKnife.bind(this)

        init(attributeSet)
    }

    @BindView(R.id.imageView_usher_queue_ticketDetails_functionKey)
    lateinit var icon: AppCompatImageView

    private fun init(attrs: AttributeSet?) {
        if (attrs == null) {
            // When the key is built in code with no attributes, the icon keeps whatever the
            // inflated layout gives it.
            return
        }
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FunctionKey, 0, 0)
        // Index 0 is the first attribute in R.styleable.FunctionKey; if that attribute is missing,
        // getDrawable returns null and the image is cleared.
        icon.setImageDrawable(ta.getDrawable(0))
        ta.recycle()
    }
}
