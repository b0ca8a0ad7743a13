/*
 * Compound view that inflates its own layout into itself, binds the icon and title children, and
 * fills them from XML attributes. Below API 23 it also sets an activated or default tint on the
 * icon by hand.
 */
package com.fenletor.goqueue.ribs.usher.queue.settings.ui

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
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView

class ToggleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    @BindView(R.id.imageView_usher_queue_settings_toggleButton) lateinit var icon: StatefulTintColorImageView
    @BindView(R.id.textView_usher_queue_settings_toggleButton) lateinit var title: AppCompatTextView

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_queue_settings_togglebutton, this, true)
        setBackgroundResource(R.drawable.usher_queue_settings_togglebutton_background)
        // Binding must come after inflation, otherwise the lateinit icon and title have no views
        // to bind to.
        ButterKnife.bind(this)

        // Before API 23 the icon tint has to be applied by hand.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Entries are matched in order, so the activated color must come before the empty
            // state set, which matches every state.
            icon.setStatefulTintColor(colorStateListOf(
                    intArrayOf(android.R.attr.state_activated) to this.context.getColorFromAttr(R.attr.toggleButtonIconActivatedColor),
                    intArrayOf() to this.context.getColorFromAttr(R.attr.toggleButtonIconColor)))
        }

        attrs ?: return

        // Read defined attributes.
        val values = context.obtainStyledAttributes(attrs, R.styleable.ToggleButton, 0, 0)
        // Index 0 is read as a drawable and index 1 as a string; an unset attribute gives null and
        // leaves the layout's own value in place.
        values.getDrawable(0)?.let(icon::setImageDrawable)
        values.getString(1)?.let(title::setText)
        values.recycle()
    }
}
