package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.fenletor.goqueue.model.adapter.SpecialRequestsString

@JsonClass(generateAdapter = true)
data class Ticket(
  val id: String,
  val source: String,
  @Json(name = "group") val queueIndex: Int,
  @Json(name = "ticket") val digits: String,
  val pax: Int,
  val tel: String,
  @Json(name = "fullTicketNo") val no: String,
  @Json(name = "speechTicketNo") val speech: String,
  @Json(name = "specialrequest") @SpecialRequestsString val specialRequests: IntArray,
  @Json(name = "called") val isCalled: Boolean,
  @Json(name = "calltime") val callTime: String,
  @Json(name = "seated") val isSeated: Boolean,
  @Json(name = "seattime") val seatTime: String,
  @Json(name = "skipped") val isSkipped: Boolean,
  @Json(name = "skiptime") val skipTime: String,
  @Json(name = "skippedonline") val isSkippedFromOnline: Boolean,
  @Json(name = "skiponlinetime") val skipFromOnlineTime: String,
  val memberId: String,
  val slot: Int,
  val pos: Int,
  @Json(name = "period") val timePeriodCode: String,
  @Json(name = "category") val categoryCode: String,
  @Json(name = "fastpass") val isFastPass: Boolean,
  val ivrsLang: String,
  @Json(name = "ivrscallstatus") val ivrsStatus: IvrsStatus?,
  @Json(name = "remotequeueid") val remoteQueueId: Int,
  val timestamp: String,
) {
  enum class Status(val value: String) {
    Waiting("wait"),
    Called("called"),
    Seated("seated"),
    Skipped("skip"),
  }

  enum class IvrsStatus(val value: String) {
    Pending("0"),
    Hold("1"),
    Answered("2"),
    Failed("3");

    companion object {
      val values = values().associateBy { it.value }
      /**
       * Returns null for any code not listed, such as "4".
       */
      fun init(value: String): IvrsStatus? = values[value]
    }
  }

  /**
   * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copied ticket
   * starts again at -1.
   */
  var index = -1
  /**
   * Flags are checked in fixed precedence, so a ticket marked both called and seated reports
   * Seated, and any skipped ticket reports Skipped.
   */
  val status: Status
    get() = when {
      isSkipped -> Status.Skipped
      isSeated -> Status.Seated
      isCalled -> Status.Called
      else -> Status.Waiting
    }
}
