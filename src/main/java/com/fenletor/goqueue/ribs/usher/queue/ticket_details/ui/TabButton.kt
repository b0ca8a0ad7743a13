/*
 * Tab-style radio button that inflates a title and subtitle layout into itself. During
 * construction it reads its title string from the TabButton styled attribute into a field. Once
 * XML inflation finishes, it copies that string onto the title view; the subtitle is left for
 * callers to set.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.usher.ui.RadioButtonBase

class TabButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RadioButtonBase(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_queue_ticketdetails_tabbutton, this, true)

        // Reading the attributes only fills the text field and touches no views, so it can run
        // before ButterKnife binds them.
        init(attrs)
        ButterKnife.bind(this)
    }

    @BindView(R.id.textView_usher_queue_ticketDetails_tabButton_title)
    lateinit var title: AppCompatTextView

    @BindView(R.id.textView_usher_queue_ticketDetails_tabButton_subtitle)
    lateinit var subTitle: AppCompatTextView

    private lateinit var text: String

    /**
     * LayoutInflater calls this after the view is built from XML; by then the title view is bound
     * and text has been read.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        title.text = text
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TabButton, 0, 0)
        // Index 0 is the first attribute in R.styleable.TabButton; a null result leaves text
        // unassigned.
        ta.getString(0)?.let {
            text = it
        }
        ta.recycle()
    }

}
