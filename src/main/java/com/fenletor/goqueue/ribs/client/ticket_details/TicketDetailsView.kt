/*
 * Displays a ticket's details: a title in two languages, the ticket number and a horizontal list
 * of information items. onFinishInflate binds the child views and configures the list's layout
 * manager and dividers a single time. updateView, reached through the presenter interface, applies
 * colors and text sizes from the style, sets the texts and installs a new adapter. updateView must
 * run after inflation, because the bound fields are lateinit and would throw if read earlier.
 */
package com.fenletor.goqueue.ribs.client.ticket_details

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.client.ticket_details.util.InformationAdapter
import com.fenletor.goqueue.ribs.client.ticket_details.util.TicketDetailsViewModel
import com.fenletor.goqueue.textSizeInSp

class TicketDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), TicketDetailsInteractor.TicketDetailPresenter {

    @BindView(R.id.textView_client_ticketDetail_titleTc)
    lateinit var titleTc: AppCompatTextView
    @BindView(R.id.textView_client_ticketDetail_titleEn)
    lateinit var titleEn: AppCompatTextView
    @BindView(R.id.textView_client_ticketDetail_ticketNo)
    lateinit var ticketNo: AppCompatTextView
    @BindView(R.id.recyclerView_client_ticketDetail)
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: InformationAdapter

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding has to happen before any of the lateinit view fields is touched.
        ButterKnife.bind(this)

        // Orientation is read only at inflation, so a rotation changes the layout only if the view
        // is inflated again.
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        recyclerView.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            // In portrait, items wrap onto new rows from the start edge; in landscape, they stay
            // on one row packed toward the end edge.
            flexWrap = if (isPortrait) FlexWrap.WRAP else FlexWrap.NOWRAP
            justifyContent = if (isPortrait) JustifyContent.FLEX_START else JustifyContent.FLEX_END
        }
        // With HORIZONTAL orientation, the decoration gives each item an offset the width of the
        // divider drawable and draws the divider there.
        recyclerView.addItemDecoration(object : DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL) {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // No divider after the last item
                if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                    outRect.setEmpty()
                } else {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }
        }.apply {
            // A missing divider drawable throws during inflation, so the screen fails immediately
            // instead of showing items with no separators.
            setDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.divider_client_ticket_detail_info
                ) ?: throw IllegalArgumentException("Required value was null.")
            )
        })
    }

    override fun updateView(viewModel: TicketDetailsViewModel) {
        viewModel.ticketDetailStyle.also { style ->
            setBackgroundColor(style.backgroundColor)
            titleTc.setTextColor(style.titleTextColor)
            titleTc.textSizeInSp(style.titleTextSize.tc)
            titleEn.setTextColor(style.titleTextColor)
            titleEn.textSizeInSp(style.titleTextSize.en)

            ticketNo.setTextColor(style.ticketNoTextColor)
            ticketNo.textSizeInSp(style.ticketNoTextSize)
        }
        viewModel.title.also { label ->
            titleTc.text = label.tc
            titleEn.text = label.en
        }
        viewModel.ticket.also { ticket ->
            ticketNo.text = ticket.no
        }
        // Each call builds a fresh adapter and replaces the list's previous one, so the list
        // always shows viewModel.info from the latest call; the field keeps only the newest
        // adapter.
        adapter = InformationAdapter(
            context = context,
            dataSource = viewModel.info,
            ticketDetailsStyle = viewModel.ticketDetailStyle
        ).also { adapter ->
            recyclerView.adapter = adapter
        }
    }
}
