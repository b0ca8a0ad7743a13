/*
 * Shows search results as a list that mixes date header rows and reservation rows, both kept in
 * one dataSource array. getItemViewType maps each item's class to an ordinal of a private enum,
 * onCreateViewHolder inflates the layout for that ordinal, and onBindViewHolder fills the row by
 * casting the item at the same position. Theme colors are resolved once at construction, and
 * labels and format strings are injected by ButterKnife from the given view. Tapping a reservation
 * row passes its reservation to the Listener.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation.util

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R
import com.fenletor.goqueue.adjustAlpha
import com.fenletor.goqueue.getColorFromAttr
import com.fenletor.goqueue.model.Reservation
import org.threeten.bp.format.DateTimeFormatter

class SearchResultsAdapter(
    view: View,
    private val isDarkTheme: Boolean,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every item must be a DateHeader or a Reservation, or getItemViewType throws. Assigning a new
     * array notifies nothing by itself.
     */
    var dataSource = arrayOf<ViewHolderData>()
    /**
     * These strings are empty of value until ButterKnife.bind in init fills them from the view's
     * resources.
     */
    @BindString(R.string.usher_booking_name_format) lateinit var nameFormat: String
    @BindString(R.string.usher_reservation_nonMember) lateinit var nonMember: String
    @BindString(R.string.usher_reservation_pax_format) lateinit var paxFormat: String

    @BindString(R.string.usher_reservation_status_waiting) lateinit var waiting: String
    @BindString(R.string.usher_reservation_status_arrived) lateinit var arrived: String
    @BindString(R.string.usher_reservation_status_cancelled) lateinit var cancelled: String
    @BindString(R.string.usher_reservation_status_noShowed) lateinit var noShowed: String

    private val blue: Int
    private val green: Int
    private val orange: Int
    private val purple: Int

    /**
     * These colors are used for status text only when isDarkTheme is false.
     */
    private val waitingStatusFontColor: Int
    private val cancelledStatusFontColor: Int
    private val noShowedStatusFontColor: Int
    private val arrivedStatusFontColor: Int

    @BindString(R.string.title_mr) lateinit var titleMr: String
    @BindString(R.string.title_mrs) lateinit var titleMrs: String
    @BindString(R.string.title_ms) lateinit var titleMs: String

    /**
     * Nothing here assigns it, so it must be set before the first reservation row is bound, or
     * reading it throws.
     */
    lateinit var timeFormatter: DateTimeFormatter

    /**
     * Colors come from the given view's theme attributes and are fixed for the life of the
     * adapter, so a theme change needs a new adapter.
     */
    init {
        this.blue = view.context.getColorFromAttr(R.attr.bookingBlueColorPrimary)
        this.green = view.context.getColorFromAttr(R.attr.bookingGreenColor)
        this.orange = view.context.getColorFromAttr(R.attr.bookingOrangeColor)
        this.purple = view.context.getColorFromAttr(R.attr.bookingPurpleColor)

        this.waitingStatusFontColor = view.context.getColorFromAttr(R.attr.reservationWaitingStatusTextColor)
        this.cancelledStatusFontColor = view.context.getColorFromAttr(R.attr.reservationCancelledStatusTextColor)
        this.noShowedStatusFontColor = view.context.getColorFromAttr(R.attr.reservationNoShowedStatusTextColor)
        this.arrivedStatusFontColor = view.context.getColorFromAttr(R.attr.reservationArrivedStatusTextColor)

        ButterKnife.bind(this, view)
    }

    /**
     * The ordinals are the view type ints, so DateHeader is 0 and Reservation is 1. Both
     * getItemViewType and onCreateViewHolder compare against this same enum.
     */
    private enum class ViewHolder {
        DateHeader, Reservation
    }

    override fun getItemCount(): Int {
        return this.dataSource.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (this.dataSource[position]) {
            is DateHeader -> ViewHolder.DateHeader
            is Reservation -> ViewHolder.Reservation
            else -> throw IllegalArgumentException()
        }.ordinal
    }

    /**
     * Any view type other than the two ordinals throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == ViewHolder.DateHeader.ordinal) {
            holder = DateHeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.viewholder_usher_booking_searchreservation_dateheader,
                        parent,
                        false
                    )
            )
        } else if (viewType == ViewHolder.Reservation.ordinal) {
            holder = ReservationViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.viewholder_usher_booking_searchreservation_reservation,
                        parent,
                        false
                    )
            ).apply {
                // Each row tints its own status background, so it must not share drawable state
                status.background.mutate()
            }
        } else {
            throw IllegalArgumentException()
        }
        // This replaces the params from inflation so each row fills the list's width and wraps its
        // content height.
        holder.itemView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DateHeaderViewHolder -> {
                holder.date.text = this.getDateHeader(position).date
            }
            is ReservationViewHolder -> {
                // The click lambda captures this reservation, and rebinding the holder to another
                // position replaces it.
                val reservation = this.getReservation(position)
                holder.itemView.setOnClickListener { this.listener.onReservationClick(reservation) }
                holder.pax.text = String.format(this.paxFormat, reservation.pax)
                holder.time.text = this.timeFormatter.format(reservation.date)
                // A title matching none of the three values yields an empty string, which is still
                // passed to nameFormat.
                val title = when {
                    reservation.title == Reservation.Title.Mr.value -> this.titleMr
                    reservation.title == Reservation.Title.Mrs.value -> this.titleMrs
                    reservation.title == Reservation.Title.Miss.value -> this.titleMs
                    else -> ""
                }
                holder.name.text = String.format(
                    this.nameFormat,
                    reservation.name,
                    title
                )
                // An empty memberId shows the non-member label instead.
                holder.member.text =
                    if (reservation.memberId.isNotEmpty()) reservation.memberId else this.nonMember
                holder.tel.text = reservation.tel
                // The icon shows if either flag is set, and its activated state marks success.
                // With isCallFailed true and isCallSucceeded false, it is visible and not
                // activated. With both flags false, it is hidden.
                holder.callStatus.visibility =
                    if (reservation.isCallSucceeded || reservation.isCallFailed) View.VISIBLE else View.GONE
                holder.callStatus.isActivated = reservation.isCallSucceeded
                // The when covers all four statuses with no else branch, so adding a status breaks
                // compilation here and in the two whens below.
                holder.status.text = when (reservation.status) {
                    Reservation.Status.Waiting -> this.waiting
                    Reservation.Status.Arrived -> this.arrived
                    Reservation.Status.Cancelled -> this.cancelled
                    Reservation.Status.NoShowed -> this.noShowed
                }
                val accentColor = when (reservation.status) {
                    Reservation.Status.Waiting -> this.blue
                    Reservation.Status.Arrived -> this.green
                    Reservation.Status.Cancelled -> this.orange
                    Reservation.Status.NoShowed -> this.purple
                }
                // In dark theme the text uses the accent color itself, and in light theme it uses
                // the dedicated status font color. The background then takes the accent through
                // adjustAlpha(0.2f). The cast fails if the status background is not a
                // GradientDrawable, and it relies on the mutate in onCreateViewHolder so rows
                // don't recolor each other.
                holder.status.setTextColor(
                    if (this.isDarkTheme) accentColor else
                        when (reservation.status) {
                            Reservation.Status.Waiting -> this.waitingStatusFontColor
                            Reservation.Status.Arrived -> this.arrivedStatusFontColor
                            Reservation.Status.Cancelled -> this.cancelledStatusFontColor
                            Reservation.Status.NoShowed -> this.noShowedStatusFontColor
                        })
                (holder.status.background as GradientDrawable).setColor(accentColor.adjustAlpha(0.2f))
            }
        }
    }

    /**
     * This is an unchecked cast. It holds when the position's view type was DateHeader and
     * dataSource has not changed since.
     */
    private fun getDateHeader(position: Int): DateHeader {
        return this.dataSource[position] as DateHeader
    }

    /**
     * The same cast rule applies here, with Reservation in place of DateHeader.
     */
    private fun getReservation(position: Int): Reservation {
        return this.dataSource[position] as Reservation
    }

    interface Listener {
        fun onReservationClick(reservation: Reservation)
    }

    /**
     * This is a marker type for dataSource entries and declares no members.
     */
    interface ViewHolderData

    /**
     * Only the header text view is bound here, through ButterKnife when the holder is created.
     */
    class DateHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.textView_usher_booking_searchReservation_dateHeader)
        lateinit var date: AppCompatTextView

        init {
            ButterKnife.bind(this, view)
        }
    }

    /**
     * All seven views are bound through ButterKnife when the holder is created, so bind can assume
     * none are missing.
     */
    class ReservationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.textView_usher_booking_searchReservation_reservation_pax)
        lateinit var pax: AppCompatTextView
        @BindView(R.id.textView_usher_booking_searchReservation_reservation_time)
        lateinit var time: AppCompatTextView
        @BindView(R.id.textView_usher_booking_searchReservation_reservation_name)
        lateinit var name: AppCompatTextView
        @BindView(R.id.textView_usher_booking_searchReservation_reservation_member)
        lateinit var member: AppCompatTextView
        @BindView(R.id.textView_usher_booking_searchReservation_reservation_tel)
        lateinit var tel: AppCompatTextView
        @BindView(R.id.imageView_usher_booking_searchReservation_reservation_callStatus)
        lateinit var callStatus: AppCompatImageView
        @BindView(R.id.textView_usher_booking_searchReservation_reservation_status)
        lateinit var status: AppCompatTextView

        init {
            ButterKnife.bind(this, view)
        }
    }

}
