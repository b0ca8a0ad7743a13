/*
 * Reservation is one booking as Moshi decodes it from JSON, with server keys renamed to these
 * properties and two fields converted through qualifier-marked adapters. It serves as row data for
 * both the reservations list and the search results list. Its display status is computed from
 * several flags, and the nested Filter hierarchy gives each filter kind a numeric index grouped in
 * bands of hundreds.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.fenletor.goqueue.model.adapter.DateTimeString
import com.fenletor.goqueue.model.adapter.SpecialRequestsString
import com.fenletor.goqueue.ribs.usher.booking.search_reservation.util.SearchResultsAdapter
import com.fenletor.goqueue.ribs.usher.booking.util.ReservationsAdapter
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class Reservation(
        @Json(name = "ref") val no: String,
        val id: String,
        @Json(name = "onlineBookingId") val onlineId: String,
        val name: String,
        val title: String,
        val tel: String,
        val pax: Int,
        @Json(name = "adult") val adultPax: Int,
        @Json(name = "child") val childPax: Int,
        @Json(name = "bookingDate")
        @DateTimeString val date: LocalDateTime,
        @Json(name = "period") val timePeriodCode: String,
        @Json(name = "category") val categoryCode: String,
        @Json(name = "memberCode") val memberId: String,
        val memberLevel: String,
        @Json(name = "specialRequest")
        @SpecialRequestsString val specialRequests: IntArray,
        @Json(name = "createDate") val dateCreated: String,
        @Json(name = "editted") val isEdited: Boolean,
        @Json(name = "edittedDate") val dateEdited: String,
        @Json(name = "edittedOnline") val isEditedRemotely: Boolean,
        @Json(name = "edittedOnlineDate") val dateEditedRemotely: String,
        @Json(name = "callSuccess") val isCallSucceeded: Boolean,
        @Json(name = "callSuccessDate") val dateCallSucceeded: String,
        @Json(name = "callFail") val isCallFailed: Boolean,
        @Json(name = "callFailDate") val dateCallFailed: String,
        @Json(name = "arrived") val isArrived: Boolean,
        @Json(name = "arrivedDate") val arrivalTime: String,
        @Json(name = "seated") val isSeated: Boolean,
        @Json(name = "seatedDate") val seatTime: String,
        @Json(name = "noShow") val isNoShowed: Boolean,
        @Json(name = "noShowDate") val noShowTime: String,
        @Json(name = "cancelled") val isCancelled: Boolean,
        @Json(name = "cancelledDate") val cancellationTime: String,
        @Json(name = "cancelledOnline") val isCancelledRemotely: Boolean,
        @Json(name = "cancelledOnlineDate") val remoteCancellationTime: String
) : ReservationsAdapter.ViewHolderData, SearchResultsAdapter.ViewHolderData {

    // Checks flags in priority order, so a record with both arrived and cancelled set reports
    // Arrived, and one with cancelled and noShow set reports Cancelled; seated and call flags play
    // no part, and no matching flag gives Waiting.
    val status: Status
        get() = when {
            isArrived -> Status.Arrived
            isCancelled -> Status.Cancelled
            isNoShowed -> Status.NoShowed
            else -> Status.Waiting
        }

    // An online booking id of "-1" marks a reservation that was not made remotely.
    val isRemote: Boolean get() = onlineId != "-1"

    // Each title carries the lowercase string value it stands for in data.
    enum class Title(val value: String) {
        Mr("mr"),
        Miss("ms"),
        Mrs("mrs")
    }

    enum class Status {
        Waiting,
        NoShowed,
        Cancelled,
        Arrived
    }

    // The hundreds digit of index marks the filter group: status filters are 101 to 104, time
    // period 200, category 300, and the other filters 401 to 405.
    sealed class Filter(val index: Int) {

        /**
         * The index is 100 plus the given offset, so Cancelled yields 103; value holds the
         * Reservation.Status this filter matches.
         */
        sealed class Status(val value: Reservation.Status, index: Int) : Filter(100 + index) {
            object Waiting : Status(Reservation.Status.Waiting, 1)
            object NoShowed : Status(Reservation.Status.NoShowed, 2)
            object Cancelled : Status(Reservation.Status.Cancelled, 3)
            object Arrived : Status(Reservation.Status.Arrived, 4)
        }

        /**
         * Every TimePeriod filter has index 200 whatever its value, so index tells the group, not
         * the period; the type is fully qualified because this nested class shadows the model's
         * TimePeriod.
         */
        data class TimePeriod(val value: com.fenletor.goqueue.model.TimePeriod) : Filter(200)

        /**
         * Likewise fixed at 300, and fully qualified because the nested Category shadows the model
         * type.
         */
        data class Category(val value: com.fenletor.goqueue.model.Category) : Filter(300)

        /**
         * The index is 400 plus the offset, e.g. RemoteCancel gives 405.
         */
        sealed class Other(index: Int) : Filter(400 + index) {
            object Unedited : Other(1)
            object Edited : Other(2)
            object NonRemoteBooking : Other(3)
            object RemoteBooking : Other(4)
            object RemoteCancel : Other(5)
        }
    }
}
