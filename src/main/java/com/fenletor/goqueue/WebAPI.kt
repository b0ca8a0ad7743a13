/*
 * Retrofit service interface for the queue server. Each function is suspend and must be called
 * from a coroutine. Retrofit builds the request from the annotations against the base URL it is
 * created with. Most calls reach service.ashx with an action query and sometimes add group and
 * ticket_no queries, while others post or put bodies under /api paths. Replies are converted to
 * model types, or returned as a raw ResponseBody that the caller must read and close.
 */
package com.fenletor.goqueue

import com.fenletor.goqueue.model.BookingSetting
import com.fenletor.goqueue.model.EditReservationStatusParams
import com.fenletor.goqueue.model.ModifyTicketCategoryParams
import com.fenletor.goqueue.model.ModifyTicketPaxParams
import com.fenletor.goqueue.model.ModifyTicketSpecialRequestsParams
import com.fenletor.goqueue.model.ModifyTicketStatusParams
import com.fenletor.goqueue.model.ModifyTicketTelParams
import com.fenletor.goqueue.model.QueuingStatus
import com.fenletor.goqueue.model.ReprintTicketParams
import com.fenletor.goqueue.model.RequestTicketParams
import com.fenletor.goqueue.model.RequestTicketResponse
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.ReservationParams
import com.fenletor.goqueue.model.SaveQuotaSettingsParams
import com.fenletor.goqueue.model.SystemStatusResponse
import com.fenletor.goqueue.model.ToggleStopBookingsParams
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface WebAPI {

    // region Callers

    @POST("/service.ashx?action=checkSystemStatus")
    suspend fun fetchSystemStatus(@Query("version") version: String?): SystemStatusResponse

    /**
     * Posts the ticket request as the body and converts the reply to RequestTicketResponse.
     */
    @POST("/api/v3/requestTicket")
    suspend fun requestTicket(@Body params: RequestTicketParams?): RequestTicketResponse

    @POST("/api/v3/reprint")
    suspend fun reprintTicket(@Body params: ReprintTicketParams?): ResponseBody

    /**
     * Both history and live status come back in the same QueuingStatus shape.
     */
    @POST("/service.ashx?action=reviewTickets")
    suspend fun fetchQueuingHistory(): QueuingStatus

    @POST("/service.ashx?action=updateTicketPanel")
    suspend fun fetchQueuingStatus(): QueuingStatus

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @POST("service.ashx?action=markBookingStatus")
    suspend fun editReservationStatus(@Body params: EditReservationStatusParams?): Reservation

    @POST("/service.ashx?action=addBooking")
    suspend fun makeReservation(@Body params: ReservationParams?): Reservation

    @POST("/service.ashx?action=editBooking")
    suspend fun editReservation(@Body params: ReservationParams?): Reservation

    /**
     * The group and ticket_no queries are added after the action already in the path.
     */
    @POST("/service.ashx?action=callTicket")
    suspend fun callTicket(
        @Query("group") queueIndex: Int,
        @Query("ticket_no") digits: String?
    ): ResponseBody

    @POST("/api/call-assist")
    suspend fun callAssist(): ResponseBody

    /**
     * The same queries as callTicket, but sent as GET.
     */
    @GET("/service.ashx?action=seatedTicket")
    suspend fun seatTicket(
        @Query("group") queueIndex: Int,
        @Query("ticket_no") digits: String?
    ): ResponseBody

    /**
     * Posts with no body or parameters, and the reply is left as a raw body.
     */
    @POST("/service.ashx?action=skipCalledTicket")
    suspend fun skipAllCalledTicket(): ResponseBody

    @GET("/service.ashx?action=skipAllTicket")
    suspend fun skipAllTicket(): ResponseBody

    /**
     * Picks one ticket with the same group and ticket_no pair used for calling and seating.
     */
    @GET("/service.ashx?action=skipTicket")
    suspend fun skipTicket(
        @Query("group") queueIndex: Int,
        @Query("ticket_no") digits: String?
    ): ResponseBody

    /**
     * Each modifyTicket call posts its own params type and returns the raw reply.
     */
    @POST("/service.ashx?action=modifyTicketTel")
    suspend fun modifyTicketTel(@Body params: ModifyTicketTelParams?): ResponseBody

    @POST("/service.ashx?action=modifyTicket")
    suspend fun modifyTicketPax(@Body params: ModifyTicketPaxParams?): ResponseBody

    @POST("/service.ashx?action=modifyTicketCategory")
    suspend fun modifyTicketCategory(@Body params: ModifyTicketCategoryParams?): ResponseBody

    @POST("/service.ashx?action=modifyTicketSpecialRequest")
    suspend fun modifyTicketSpecialRequests(@Body params: ModifyTicketSpecialRequestsParams?): ResponseBody

    @POST("/service.ashx?action=modifyTicketStatus")
    suspend fun modifyTicketStatus(@Body params: ModifyTicketStatusParams?): ResponseBody

    /**
     * Settings keyed by name. Both the map and each value may be null.
     */
    @GET("/api/booking-settings")
    suspend fun fetchBookingSettings(): Map<String, BookingSetting?>?

    @PUT("/api/booking-settings/full-books")
    suspend fun toggleStopBookings(@Body params: ToggleStopBookingsParams?): ResponseBody

    /**
     * Unlike the other body parameters, this one is non-null.
     */
    @PUT("/api/booking-settings/quotas")
    suspend fun saveQuotaSettings(@Body params: SaveQuotaSettingsParams): ResponseBody

    /**
     * Reservations grouped under string keys. Each array may be null.
     */
    @GET("/service.ashx?action=getBookingList")
    suspend fun fetchBookingStatus(): Map<String, Array<Reservation>?>?

    //endregion

    @GET("/service.ashx")
    suspend fun request(@Query("action") action: String?): ResponseBody
}
