/*
 * Shows a mixed list of reservation cards and timeline time labels in a RecyclerView, choosing the
 * row layout from the runtime type of each entry in dataSource. Theme colours are read from
 * attributes once in init, and strings and margins come from ButterKnife resource binding on the
 * same view. The caller must set the lateinit lists and the formatter before the first bind.
 * onCreateViewHolder inflates and prepares each row, and onBindViewHolder derives every colour of
 * a reservation card from its status and the dark theme flag before filling its texts, icons and
 * visibility. Taps on a card are passed to the Listener.
 */
package com.fenletor.goqueue.ribs.usher.booking.util

import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindDimen
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife

import com.fenletor.goqueue.R
import com.fenletor.goqueue.adjustAlpha
import com.fenletor.goqueue.getColorFromAttr
import com.fenletor.goqueue.glide.GlideApp
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.TimePeriod

import org.threeten.bp.format.DateTimeFormatter

/**
 * The view only supplies the context for theme colours and the root for resource binding; it is
 * not stored.
 */
class ReservationsAdapter(view: View,
                          private val isDarkTheme: Boolean,
                          private val listener: Listener):
        RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Receives the reservation behind a tapped card.
     */
    interface Listener {
        fun onReservationClick(reservation: Reservation)
    }

    /**
     * Marker type for dataSource entries; only Reservation and Timeline entries are accepted, and
     * any other type throws in getItemViewType.
     */
    interface ViewHolderData

    /**
     * Resolved from theme attributes in init. blue, orange, purple and green are the status
     * colours for waiting, cancelled, no-show and arrived reservations.
     */
    private val blue: Int
    private val green: Int
    private val orange: Int
    private val purple: Int
    private val fontColor: Int
    private val highlightFontColor: Int
    private val waitingStatusFontColor: Int
    private val cancelledStatusFontColor: Int
    private val noShowedStatusFontColor: Int
    private val arrivedStatusFontColor: Int
    private val backgroundColor: Int

    /**
     * nameFormat receives the name first and then the title.
     */
    @BindString(R.string.usher_booking_name_format) lateinit var nameFormat: String
    @BindString(R.string.usher_reservation_nonMember) lateinit var nonMember: String

    @BindString(R.string.title_mr) lateinit var titleMr: String
    @BindString(R.string.title_mrs) lateinit var titleMrs: String
    @BindString(R.string.title_ms) lateinit var titleMs: String

    @JvmField @BindDimen(R.dimen.usher_booking_reservation_margin_left) var marginLeft = 0
    @JvmField @BindDimen(R.dimen.usher_booking_reservation_margin_top) var marginTop = 0
    @JvmField @BindDimen(R.dimen.usher_booking_reservation_margin_bottom) var marginBottom = 0
    
    @BindString(R.string.usher_booking_reservation_remote) lateinit var remoteReservation: String
    @BindString(R.string.usher_booking_reservation_remoteCancelled) lateinit var remoteCancelled: String
    @BindString(R.string.usher_booking_reservation_remoteEdited) lateinit var remoteEdited: String
    
    /**
     * Declared as var only so that init can replace each bound label with its reformatted text.
     */
    @BindString(R.string.usher_reservation_status_waiting) lateinit var waiting: String
    @BindString(R.string.usher_reservation_status_arrived) lateinit var arrived: String
    @BindString(R.string.usher_reservation_status_cancelled) lateinit var cancelled: String
    @BindString(R.string.usher_reservation_status_noShowed) lateinit var noShowed: String
    
    /**
     * Entries in display order. The default setter sends no change notification, so replacing the
     * array must be followed by a notify call on the adapter.
     */
    var dataSource: Array<ViewHolderData>
    /**
     * Indexes into the layout's special request icons, in the order they should appear. The array
     * is read only when a reservation holder is created, so later changes affect only new holders.
     */
    lateinit var activatedSpecialRequests: IntArray
    lateinit var categories: Array<Category>
    /**
     * Icon URL for each time period code; a code missing from this map gives a null URL.
     */
    lateinit var timePeriodIconURLs: Map<String, String>
    lateinit var timePeriods: Array<TimePeriod>
    /**
     * Formats reservation.date for the time label.
     */
    lateinit var timeFormatter: DateTimeFormatter
    
    init {
        blue = getColorFromAttr(view.context, R.attr.bookingBlueColorPrimary)
        green = getColorFromAttr(view.context, R.attr.bookingGreenColor)
        orange = getColorFromAttr(view.context, R.attr.bookingOrangeColor)
        purple = getColorFromAttr(view.context, R.attr.bookingPurpleColor)
        fontColor = getColorFromAttr(view.context, R.attr.textColor100Pct)
        highlightFontColor = getColorFromAttr(view.context, R.attr.highlightTextColorPrimary)
        waitingStatusFontColor = getColorFromAttr(view.context, R.attr.reservationWaitingStatusTextColor)
        cancelledStatusFontColor = getColorFromAttr(view.context, R.attr.reservationCancelledStatusTextColor)
        noShowedStatusFontColor = getColorFromAttr(view.context, R.attr.reservationNoShowedStatusTextColor)
        arrivedStatusFontColor = getColorFromAttr(view.context, R.attr.reservationArrivedStatusTextColor)
        backgroundColor = getColorFromAttr(view.context, R.attr.reservationBackgroundColor)

        // Starts empty, so getItemCount returns 0 until the caller supplies entries.
        dataSource = arrayOf()

        // Fills the @BindString and @BindDimen members. It must run before the status labels below
        // are reformatted, because that step reads the bound strings.
        ButterKnife.bind(this, view)

        // status labels are shown one character per line
        waiting = waiting.toCharArray().joinToString("\n")
        arrived = arrived.toCharArray().joinToString("\n")
        cancelled = cancelled.toCharArray().joinToString("\n")
        noShowed = noShowed.toCharArray().joinToString("\n")
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    /**
     * Returns an enum ordinal, which onCreateViewHolder matches back against the same enum, so the
     * two stay consistent when the enum is reordered.
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataSource[position]
        val viewHolder = when (data) {
            is Reservation -> ViewHolder.Reservation
            is Timeline -> ViewHolder.Timeline
            else -> throw IllegalArgumentException()
        }
        return viewHolder.ordinal
    }

    private enum class ViewHolder {
        Reservation, Timeline
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            ViewHolder.Reservation.ordinal -> {
                // These params replace the ones inflated from the layout, so the right margin is
                // always 0.
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(marginLeft, marginTop, 0, marginBottom)
                val view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.viewholder_usher_booking_reservation,
                                parent,
                                false)
                view.layoutParams = layoutParams

                // mutate gives each row its own copy of the drawable state. Without it, the
                // setColor calls in onBindViewHolder could recolour every view that shares the
                // same background resource.
                ReservationViewHolder(view, activatedSpecialRequests).apply {
                    cardView.background.mutate()
                    pax.background.mutate()
                    header.background.mutate()
                    remark.background.mutate()
                    status.background.mutate()
                }
            }

            ViewHolder.Timeline.ordinal -> {
                val view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.viewholder_usher_booking_timeline,
                                parent,
                                false)
                // Timeline rows fill the width and wrap their content, with no extra margins.
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                TimelineViewHolder(view)
            }

            else -> throw IllegalArgumentException()
        }
        return holder
    }

    /**
     * These casts are unchecked; they hold because onBindViewHolder picks the cast from the holder
     * type, and that type came from the entry at the same position.
     */
    private fun getReservation(position: Int): Reservation {
        return dataSource[position] as Reservation
    }

    private fun getTimeline(position: Int): Timeline {
        return dataSource[position] as Timeline
    }

    /**
     * Colours are worked out first and then every view is filled on each bind, because holders are
     * reused and any state left by an earlier reservation must be overwritten.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReservationViewHolder -> {
                val reservation = getReservation(position)

                // This when over the status has no else branch, so adding a status value forces
                // this mapping to be extended.
                val statusColor = when (reservation.status) {
                    Reservation.Status.Waiting -> blue
                    Reservation.Status.Cancelled -> orange
                    Reservation.Status.NoShowed -> purple
                    Reservation.Status.Arrived -> green
                }

                // Only the dark theme tints non-waiting cards. For example, an arrived card gets
                // green passed through adjustAlpha with 0.1f, while waiting cards and every
                // light-theme card keep backgroundColor.
                val cardBackgroundColor = when {
                    isDarkTheme -> when (reservation.status) {
                        Reservation.Status.Waiting -> backgroundColor
                        else -> adjustAlpha(statusColor, 0.1f)
                    }
                    else -> backgroundColor
                }

                // Used only for the time label: plain fontColor in the dark theme, fontColor with
                // a 0.8f alpha adjustment in the light theme.
                val nonStatusFontColor = when {
                    isDarkTheme -> fontColor
                    else -> adjustAlpha(fontColor, 0.8f)
                }

                // Each branch below assigns every one of these vals exactly once; the compiler
                // rejects a branch that leaves one out.
                val nameFontColor: Int
                val memberFontColor: Int
                val timePeriodFontColor: Int
                val categoryFontColor: Int
                val telFontColor: Int
                val remarkFontColor: Int
                val remarkBackgroundColor: Int
                val refNoFontColor: Int
                val specialRequestFontColor: Int
                when (reservation.status) {
                    Reservation.Status.Waiting -> {
                        nameFontColor = fontColor
                        // The member line shows either the member id or the non-member text, so it
                        // gets 0.5f or 0.3f to match.
                        memberFontColor = when {
                            reservation.memberId.isNotEmpty() -> adjustAlpha(fontColor, 0.5f)
                            else -> adjustAlpha(fontColor, 0.3f)
                        }
                        timePeriodFontColor = adjustAlpha(fontColor, 0.8f)
                        categoryFontColor = adjustAlpha(fontColor, 0.8f)
                        telFontColor = adjustAlpha(fontColor, 0.8f)
                        remarkFontColor = highlightFontColor
                        // A remote cancellation takes precedence over a remote edit, the same
                        // order used later for the remark text.
                        remarkBackgroundColor = when {
                            reservation.isCancelledRemotely -> orange
                            reservation.isEditedRemotely -> green
                            else -> blue
                        }
                        refNoFontColor = adjustAlpha(fontColor, 0.3f)
                        specialRequestFontColor = fontColor
                    }

                    else -> {
                        // Every non-waiting card dims its texts to one shared colour, adjusted by
                        // 0.2f in the dark theme and 0.3f in the light theme.
                        val nonWaitingFontColor = adjustAlpha(fontColor,
                                when {
                                    isDarkTheme -> 0.2f
                                    else -> 0.3f
                                })
                        nameFontColor = nonWaitingFontColor
                        memberFontColor = nonWaitingFontColor
                        timePeriodFontColor = nonWaitingFontColor
                        categoryFontColor = nonWaitingFontColor
                        telFontColor = nonWaitingFontColor
                        refNoFontColor = nonWaitingFontColor
                        specialRequestFontColor = nonWaitingFontColor
                        // The remark is tinted from the status colour instead of being dimmed:
                        // 0.2f for its background and, in the dark theme, 0.8f for its text. The
                        // light theme takes the status text colours from the theme.
                        remarkBackgroundColor = adjustAlpha(statusColor, 0.2f)
                        remarkFontColor = when {
                            isDarkTheme -> adjustAlpha(statusColor, 0.8f)
                            else -> when (reservation.status) {
                                Reservation.Status.Waiting -> waitingStatusFontColor
                                Reservation.Status.Cancelled -> cancelledStatusFontColor
                                Reservation.Status.NoShowed -> noShowedStatusFontColor
                                Reservation.Status.Arrived -> arrivedStatusFontColor
                            }
                        }

                    }
                }

                (holder.cardView.background as ColorDrawable).setColor(cardBackgroundColor)

                // A new lambda is set on each bind and captures this row's reservation, so a
                // reused holder reports the reservation it now shows.
                holder.cardView.setOnClickListener { listener.onReservationClick(reservation) }

                (holder.header.background as ColorDrawable).setColor(adjustAlpha(statusColor, 0.2f))

                // Like the card and header, this background is cast to a concrete drawable type.
                // The layout must supply GradientDrawable for pax and remark and ColorDrawable for
                // card, header and status, otherwise the cast throws.
                holder.pax.text = reservation.pax.toString()
                (holder.pax.background as GradientDrawable).setColor(statusColor)

                holder.time.text = timeFormatter.format(reservation.date)
                holder.time.setTextColor(nonStatusFontColor)

                // Titles are compared by their stored value. An unknown title gives an empty
                // string, so the name is formatted with an empty title.
                val title = when (reservation.title) {
                    Reservation.Title.Mr.value -> titleMr
                    Reservation.Title.Miss.value -> titleMs
                    Reservation.Title.Mrs.value -> titleMrs
                    else -> ""
                }
                holder.name.text = nameFormat.format(reservation.name, title)
                holder.name.setTextColor(nameFontColor)

                // An empty memberId shows the non-member text instead.
                holder.member.text = when (reservation.memberId.isNotEmpty()) {
                    true -> reservation.memberId
                    false -> nonMember
                }
                holder.member.setTextColor(memberFontColor)

                // The code is first checked against timePeriods and then used to look up its URL.
                // If either lookup fails, Glide is asked to load null, and the tint below is still
                // applied.
                val timePeriodIconURL = timePeriods.firstOrNull { it.code == reservation.timePeriodCode }?.let {
                    timePeriodIconURLs[it.code]
                }
                GlideApp
                        .with(holder.itemView.context)
                        .load(timePeriodIconURL)
                        .into(holder.timePeriod)
                // SRC_IN paints the colour over the icon's drawn pixels only, so the icon keeps
                // its shape.
                holder.timePeriod.setColorFilter(timePeriodFontColor, PorterDuff.Mode.SRC_IN)

                // Shows the tc field of the matching category's name; an unknown code sets null
                // text.
                holder.category.text = categories.find { it.code == reservation.categoryCode }?.name?.tc
                holder.category.setTextColor(categoryFontColor)

                holder.tel.text = reservation.tel
                holder.tel.setTextColor(telFontColor)

                // The icon is shown for either call outcome, and only a successful call sets the
                // activated state.
                holder.callStatus.visibility = when {
                    reservation.isCallSucceeded || reservation.isCallFailed -> View.VISIBLE
                    else -> View.GONE
                }
                holder.callStatus.isActivated = reservation.isCallSucceeded

                // Non-remote reservations hide the remark, so its text and colours are set only
                // when it is visible.
                when (reservation.isRemote) {
                    true -> {
                        holder.remark.visibility = View.VISIBLE

                        holder.remark.text = when {
                            reservation.isCancelledRemotely -> remoteCancelled
                            reservation.isEditedRemotely -> remoteEdited
                            else -> remoteReservation
                        }
                        holder.remark.setTextColor(remarkFontColor)

                        (holder.remark.background as GradientDrawable).setColor(remarkBackgroundColor)
                    }

                    false -> holder.remark.visibility = View.GONE
                }

                holder.refNo.text = reservation.no
                holder.refNo.setTextColor(refNoFontColor)

                // reservation.specialRequests holds indexes into the full icon array captured when
                // the holder was created. Each icon whose index appears is shown and tinted, the
                // rest are hidden. For example, [0, 2] shows icons 0 and 2 and hides icon 1. Icons
                // left out of the group at creation stay out of view either way.
                when (reservation.specialRequests.isNotEmpty()) {
                    true -> {
                        holder.specialRequestGroup.visibility = View.VISIBLE
                        holder.specialRequests.forEachIndexed { i, specialRequest ->
                            when (i) {
                                in reservation.specialRequests -> {
                                    specialRequest.visibility = View.VISIBLE
                                    specialRequest.setColorFilter(specialRequestFontColor, PorterDuff.Mode.SRC_IN)
                                }

                                else -> specialRequest.visibility = View.GONE
                            }
                        }
                    }

                    false -> holder.specialRequestGroup.visibility = View.GONE
                }

                (holder.status.background as ColorDrawable).setColor(statusColor)

                // Same mapping as the status colour. The label is hidden for waiting reservations,
                // so only the other three statuses show the one-character-per-line text.
                holder.status.text = when (reservation.status) {
                    Reservation.Status.Waiting -> waiting
                    Reservation.Status.Arrived -> arrived
                    Reservation.Status.Cancelled -> cancelled
                    Reservation.Status.NoShowed -> noShowed
                }
                holder.status.visibility = when (reservation.status) {
                    Reservation.Status.Waiting -> View.GONE
                    else -> View.VISIBLE
                }
            }

            is TimelineViewHolder -> {
                // Timeline rows only set the text; the line view keeps its appearance from the
                // layout.
                val timeline = getTimeline(position)
                holder.time.text = timeline.time
            }
        }
    }

    /**
     * activatedSpecialRequests is read only in init and is not kept.
     */
    class ReservationViewHolder(view: View,
                                activatedSpecialRequests: IntArray):
            RecyclerView.ViewHolder(view)
    {
        @BindView(R.id.viewGroup_usher_booking_reservation) lateinit var cardView: View
        @BindView(R.id.view_usher_booking_reservation_header) lateinit var header: View

        @BindView(R.id.textView_usher_booking_reservation_pax) lateinit var pax: AppCompatTextView
        @BindView(R.id.textView_usher_booking_reservation_time) lateinit var time: AppCompatTextView
        
        @BindView(R.id.textView_usher_booking_reservation_name) lateinit var name: AppCompatTextView
        @BindView(R.id.textView_usher_booking_reservation_member) lateinit var member: AppCompatTextView
        
        @BindView(R.id.imageView_usher_booking_reservation_timePeriod) lateinit var timePeriod: AppCompatImageView
        
        @BindView(R.id.textView_usher_booking_reservation_category) lateinit var category: AppCompatTextView
        
        @BindView(R.id.textView_usher_booking_reservation_tel) lateinit var tel: AppCompatTextView
        @BindView(R.id.imageView_usher_booking_reservation_callStatus) lateinit var callStatus: AppCompatImageView
        
        @BindView(R.id.textView_usher_booking_reservation_remark) lateinit var remark: AppCompatTextView
        
        @BindView(R.id.textView_usher_booking_reservation_refNo) lateinit var refNo: AppCompatTextView
        
        @BindView(R.id.viewGroup_usher_booking_reservation_specialRequests) lateinit var specialRequestGroup: ViewGroup
        /**
         * All icon children of the group, in layout order, captured before the group is rebuilt.
         * The adapter indexes this array with reservation.specialRequests.
         */
        val specialRequests: Array<AppCompatImageView>
        
        @BindView(R.id.textView_usher_booking_reservation_status) lateinit var status: AppCompatTextView

        init {
            // Fills the @BindView fields from the row view.
            ButterKnife.bind(this, view)

            val specialRequestGroup = view.findViewById<ViewGroup>(
                    R.id.viewGroup_usher_booking_reservation_specialRequests)
            // Each child is cast to AppCompatImageView, so the group in the layout must contain
            // only such icons.
            specialRequests = mutableListOf<AppCompatImageView>().apply {
                repeat(specialRequestGroup.childCount) {
                    add(specialRequestGroup[it] as AppCompatImageView)
                }
            }.toTypedArray()

            // keep only the activated special request icons, in the given order
            specialRequestGroup.removeAllViews()
            // Each index must lie below the layout's icon count, or the array access throws. A
            // repeated index would add a view that already has a parent, which addView rejects
            // with an exception.
            activatedSpecialRequests.forEach {
                specialRequestGroup.addView(specialRequests[it])
            }
        }
    }

    /**
     * Holds the time label and divider line of a timeline row, filled by ButterKnife.bind in init.
     */
    class TimelineViewHolder(view: View):
            RecyclerView.ViewHolder(view)
    {
        @BindView(R.id.textView_usher_booking_timeline_time) lateinit var time: AppCompatTextView
        @BindView(R.id.view_usher_booking_timeline_line) lateinit var line: View

        init {
            ButterKnife.bind(this, view)
        }
    }
}
