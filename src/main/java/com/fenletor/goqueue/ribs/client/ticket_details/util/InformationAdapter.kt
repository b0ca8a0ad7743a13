/*
 * Shows an array of Information entries in a RecyclerView whose items are laid out by a
 * FlexboxLayoutManager. The constructor reads a minimum item width from resources and keeps the
 * style. onCreateViewHolder inflates each item with that minimum width and applies the style's
 * text sizes and colours once per holder. onBindViewHolder only copies an entry's four strings
 * into the holder. Because styling happens at creation, recycled holders keep their styling and
 * binding never needs to redo it.
 */
package com.fenletor.goqueue.ribs.client.ticket_details.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.flexbox.FlexboxLayoutManager
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.style.ClientStyle
import com.fenletor.goqueue.textSizeInSp

class InformationAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private val dataSource: Array<Information>
    private val _minWidth: Int
    private val ticketDetailsStyle: ClientStyle.TicketDetailStyle

    constructor(
        context: Context,
        dataSource: Array<Information>,
        ticketDetailsStyle: ClientStyle.TicketDetailStyle
    ): super() {
        this.dataSource = dataSource
        // getDimension returns pixels as a float, and toInt truncates it, so 120.7 becomes 120.
        this._minWidth = context.resources.getDimension(R.dimen.client_ticketDetail_info_minWidth).toInt()
        this.ticketDetailsStyle = ticketDetailsStyle
    }

    override fun getItemCount(): Int {
        return this.dataSource.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_client_ticket_detail_info, parent, false)
        // Flexbox params carry a minimum width, so each item is at least _minWidth pixels wide
        // while otherwise wrapping its content.
        val params = FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.minWidth = _minWidth
        view.layoutParams = params
        val holder = InformationViewHolder(view)

        // Set style
        // Title
        holder.titleTc.textSizeInSp(this.ticketDetailsStyle.infoTitleTextSize.tc)
        holder.titleTc.setTextColor(this.ticketDetailsStyle.infoTitleTextColor)
        holder.titleEn.textSizeInSp(this.ticketDetailsStyle.infoTitleTextSize.en)
        holder.titleEn.setTextColor(this.ticketDetailsStyle.infoTitleTextColor)
        // Value
        holder.tc.textSizeInSp(this.ticketDetailsStyle.infoTextSize.tc)
        holder.tc.setTextColor(this.ticketDetailsStyle.infoTextColor)
        holder.en.textSizeInSp(this.ticketDetailsStyle.infoTextSize.en)
        holder.en.setTextColor(this.ticketDetailsStyle.infoTextColor)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position is below dataSource.size, the count that getItemCount reports, so the index
        // stays within the array.
        val information = this.dataSource[position]
        if (holder is InformationViewHolder) {
            holder.bind(information)
        }
    }

    class InformationViewHolder(view: View): RecyclerView.ViewHolder(
        view
    ) {
        @BindView(R.id.textView_client_ticketDetail_info_titleTc)
        lateinit var titleTc: AppCompatTextView
        @BindView(R.id.textView_client_ticketDetail_info_titleEn)
        lateinit var titleEn: AppCompatTextView
        @BindView(R.id.textView_client_ticketDetail_info_tc)
        lateinit var tc: AppCompatTextView
        @BindView(R.id.textView_client_ticketDetail_info_en)
        lateinit var en: AppCompatTextView

        /**
         * Fills the four lateinit fields; reading any of them before this runs would throw.
         */
        init {
            ButterKnife.bind(this, view)
        }

        /**
         * Replaces all four texts, so a recycled holder shows nothing left over from an earlier
         * entry.
         */
        fun bind(info: Information) {
            this.titleTc.setText(info.titleTc)
            this.titleEn.setText(info.titleEn)
            this.tc.setText(info.tc)
            this.en.setText(info.en)
        }
    }
}
