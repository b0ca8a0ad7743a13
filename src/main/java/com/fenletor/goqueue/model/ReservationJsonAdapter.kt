/*
 * Converts a Reservation to and from a flat JSON object through Moshi, mapping 34 wire keys such
 * as "ref", "adult" or "editted" onto differently named constructor arguments. Reading walks the
 * object once and matches each key by its position in the options table. It decodes the value with
 * one of five delegate adapters, keeps it in a nullable local, and calls the constructor only
 * after every local is filled. Writing emits the same keys in the same order through the same
 * delegates. The options table, the when branches and the keys written by toJson must stay
 * aligned, or values land in the wrong argument or written JSON stops reading back.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.DateTimeString
import com.fenletor.goqueue.model.adapter.SpecialRequestsString
import org.threeten.bp.LocalDateTime

/**
 * Keeps no per-call state of its own: every field is set once at construction from the given
 * Moshi, and each fromJson call holds its progress only in locals.
 */
class ReservationJsonAdapter(moshi: Moshi) : JsonAdapter<Reservation>() {
    /**
     * Position in this list is the index selectName returns, so index 0 is "ref" and 33 is
     * "cancelledOnlineDate"; inserting or reordering a name shifts every branch after it in
     * fromJson. Matching is exact on the key string, so a key spelled "edited" rather than
     * "editted" is treated as unknown and skipped.
     */
    private val options = JsonReader.Options
        .of("ref", "id", "onlineBookingId", "name", "title", "tel", "pax", "adult", "child", "bookingDate",
            "period", "category", "memberCode", "memberLevel", "specialRequest", "createDate", "editted", "edittedDate",
            "edittedOnline", "edittedOnlineDate", "callSuccess", "callSuccessDate","callFail", "callFailDate", "arrived",
            "arrivedDate", "seated", "seatedDate", "noShow", "noShowDate", "cancelled", "cancelledDate", "cancelledOnline",
            "cancelledOnlineDate")
    /**
     * Shared by the 20 string-valued keys, the identifiers and codes as well as all ten date keys
     * such as "createDate" and "seatedDate", which stay plain strings here rather than going
     * through the LocalDateTime adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "no")

    /**
     * Looked up with the primitive int class and used for "pax", "adult" and "child"; the trailing
     * string argument of each lookup does not choose a JSON key, since keys come only from options
     * and from the names written in toJson.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "pax")

    // Qualifier annotations are read back from this field by name
    @field:DateTimeString
    private val localDateTimeAtDateTimeStringAdapter = moshi.adapter<LocalDateTime>(LocalDateTime::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "localDateTimeAtDateTimeStringAdapter"), "date")

    @field:SpecialRequestsString
    private val intArrayAtSpecialRequestsStringAdapter = moshi.adapter<IntArray>(IntArray::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "intArrayAtSpecialRequestsStringAdapter"), "specialRequests")

    /**
     * Primitive boolean adapter for the nine flag keys such as "arrived" and "noShow"; each flag
     * has a separate date key read as a string, and nothing here checks that a flag and its date
     * agree.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isEdited")

    /**
     * Keys may arrive in any order, and absence is only checked after the loop, while an explicit
     * JSON null fails at once. For example, an object sending "ref" twice as "R1" then "R2" keeps
     * "R2", because a repeated key overwrites the local, and an object lacking "tel" passes the
     * loop and then fails with the 'tel' missing message.
     */
    override fun fromJson(reader: JsonReader): Reservation {
        // Null in each local means the key has not been seen yet; the checks after endObject rely
        // on that, because a null value read from JSON is rejected inside the loop and never
        // stored.
        var no: String? = null
        var id: String? = null
        var onlineId: String? = null
        var name: String? = null
        var title: String? = null
        var tel: String? = null
        var pax: Int? = null
        var adultPax: Int? = null
        var childPax: Int? = null
        var date: LocalDateTime? = null
        var timePeriodCode: String? = null
        var categoryCode: String? = null
        var memberId: String? = null
        var memberLevel: String? = null
        var specialRequests: IntArray? = null
        var dateCreated: String? = null
        var isEdited: Boolean? = null
        var dateEdited: String? = null
        var isEditedRemotely: Boolean? = null
        var dateEditedRemotely: String? = null
        var isCallSucceeded: Boolean? = null
        var dateCallSucceeded: String? = null
        var isCallFailed: Boolean? = null
        var dateCallFailed: String? = null
        var isArrived: Boolean? = null
        var arrivalTime: String? = null
        var isSeated: Boolean? = null
        var seatTime: String? = null
        var isNoShowed: Boolean? = null
        var noShowTime: String? = null
        var isCancelled: Boolean? = null
        var cancellationTime: String? = null
        var isCancelledRemotely: Boolean? = null
        var remoteCancellationTime: String? = null

        // Fails in the reader if the next token is not an object, so a JSON array or null at this
        // position never reaches the loop.
        reader.beginObject()
        // hasNext is false at the closing brace, so an empty object {} skips the loop entirely and
        // then fails at the first check with 'no' missing.
        while (reader.hasNext()) {
            // selectName consumes the key and returns its options index when it matches; for an
            // unmatched key it returns -1 without consuming it, which is why the -1 branch skips
            // the name before the value.
            when (reader.selectName(options)) {
                0 -> {
                    // The delegate reads the whole value, and the null check right after separates
                    // a key sent as null, reported as 'was null', from a key never sent, reported
                    // after the loop as 'missing'. Messages use the Kotlin property name, not the
                    // JSON key, so 'no' here refers to "ref".
                    no = stringAdapter!!.fromJson(reader)
                    if (no == null) {
                        throw JsonDataException("Non-null value 'no' was null at " + reader.path)
                    }
                }
                1 -> {
                    id = stringAdapter!!.fromJson(reader)
                    if (id == null) {
                        throw JsonDataException("Non-null value 'id' was null at " + reader.path)
                    }
                }
                2 -> {
                    onlineId = stringAdapter!!.fromJson(reader)
                    if (onlineId == null) {
                        throw JsonDataException("Non-null value 'onlineId' was null at " + reader.path)
                    }
                }
                3 -> {
                    name = stringAdapter!!.fromJson(reader)
                    if (name == null) {
                        throw JsonDataException("Non-null value 'name' was null at " + reader.path)
                    }
                }
                4 -> {
                    title = stringAdapter!!.fromJson(reader)
                    if (title == null) {
                        throw JsonDataException("Non-null value 'title' was null at " + reader.path)
                    }
                }
                5 -> {
                    tel = stringAdapter!!.fromJson(reader)
                    if (tel == null) {
                        throw JsonDataException("Non-null value 'tel' was null at " + reader.path)
                    }
                }
                6 -> {
                    pax = intAdapter!!.fromJson(reader)
                    if (pax == null) {
                        throw JsonDataException("Non-null value 'pax' was null at " + reader.path)
                    }
                }
                7 -> {
                    adultPax = intAdapter!!.fromJson(reader)
                    if (adultPax == null) {
                        throw JsonDataException("Non-null value 'adultPax' was null at " + reader.path)
                    }
                }
                8 -> {
                    childPax = intAdapter!!.fromJson(reader)
                    if (childPax == null) {
                        throw JsonDataException("Non-null value 'childPax' was null at " + reader.path)
                    }
                }
                9 -> {
                    // The qualified adapter turns the "bookingDate" value into a LocalDateTime; a
                    // null result raises the same 'was null' error, so no null date reaches the
                    // constructor.
                    date = localDateTimeAtDateTimeStringAdapter!!.fromJson(reader)
                    if (date == null) {
                        throw JsonDataException("Non-null value 'date' was null at " + reader.path)
                    }
                }
                10 -> {
                    timePeriodCode = stringAdapter!!.fromJson(reader)
                    if (timePeriodCode == null) {
                        throw JsonDataException("Non-null value 'timePeriodCode' was null at " + reader.path)
                    }
                }
                11 -> {
                    categoryCode = stringAdapter!!.fromJson(reader)
                    if (categoryCode == null) {
                        throw JsonDataException("Non-null value 'categoryCode' was null at " + reader.path)
                    }
                }
                12 -> {
                    memberId = stringAdapter!!.fromJson(reader)
                    if (memberId == null) {
                        throw JsonDataException("Non-null value 'memberId' was null at " + reader.path)
                    }
                }
                13 -> {
                    memberLevel = stringAdapter!!.fromJson(reader)
                    if (memberLevel == null) {
                        throw JsonDataException("Non-null value 'memberLevel' was null at " + reader.path)
                    }
                }
                14 -> {
                    // The wire key is "specialRequest" while the property is specialRequests; an
                    // empty array is non-null and passes, and only null is rejected.
                    specialRequests = intArrayAtSpecialRequestsStringAdapter!!.fromJson(reader)
                    if (specialRequests == null) {
                        throw JsonDataException("Non-null value 'specialRequests' was null at " + reader.path)
                    }
                }
                15 -> {
                    dateCreated = stringAdapter!!.fromJson(reader)
                    if (dateCreated == null) {
                        throw JsonDataException("Non-null value 'dateCreated' was null at " + reader.path)
                    }
                }
                16 -> {
                    // For "editted", index 16, a value of true sets isEdited to true; a quoted
                    // "true" is refused by the boolean adapter rather than converted.
                    isEdited = booleanAdapter!!.fromJson(reader)
                    if (isEdited == null) {
                        throw JsonDataException("Non-null value 'isEdited' was null at " + reader.path)
                    }
                }
                17 -> {
                    dateEdited = stringAdapter!!.fromJson(reader)
                    if (dateEdited == null) {
                        throw JsonDataException("Non-null value 'dateEdited' was null at " + reader.path)
                    }
                }
                18 -> {
                    isEditedRemotely = booleanAdapter!!.fromJson(reader)
                    if (isEditedRemotely == null) {
                        throw JsonDataException("Non-null value 'isEditedRemotely' was null at " + reader.path)
                    }
                }
                19 -> {
                    dateEditedRemotely = stringAdapter!!.fromJson(reader)
                    if (dateEditedRemotely == null) {
                        throw JsonDataException("Non-null value 'dateEditedRemotely' was null at " + reader.path)
                    }
                }
                20 -> {
                    isCallSucceeded = booleanAdapter!!.fromJson(reader)
                    if (isCallSucceeded == null) {
                        throw JsonDataException("Non-null value 'isCallSucceeded' was null at " + reader.path)
                    }
                }
                21 -> {
                    dateCallSucceeded = stringAdapter!!.fromJson(reader)
                    if (dateCallSucceeded == null) {
                        throw JsonDataException("Non-null value 'dateCallSucceeded' was null at " + reader.path)
                    }
                }
                22 -> {
                    isCallFailed = booleanAdapter!!.fromJson(reader)
                    if (isCallFailed == null) {
                        throw JsonDataException("Non-null value 'isCallFailed' was null at " + reader.path)
                    }
                }
                23 -> {
                    dateCallFailed = stringAdapter!!.fromJson(reader)
                    if (dateCallFailed == null) {
                        throw JsonDataException("Non-null value 'dateCallFailed' was null at " + reader.path)
                    }
                }
                24 -> {
                    isArrived = booleanAdapter!!.fromJson(reader)
                    if (isArrived == null) {
                        throw JsonDataException("Non-null value 'isArrived' was null at " + reader.path)
                    }
                }
                25 -> {
                    arrivalTime = stringAdapter!!.fromJson(reader)
                    if (arrivalTime == null) {
                        throw JsonDataException("Non-null value 'arrivalTime' was null at " + reader.path)
                    }
                }
                26 -> {
                    isSeated = booleanAdapter!!.fromJson(reader)
                    if (isSeated == null) {
                        throw JsonDataException("Non-null value 'isSeated' was null at " + reader.path)
                    }
                }
                27 -> {
                    seatTime = stringAdapter!!.fromJson(reader)
                    if (seatTime == null) {
                        throw JsonDataException("Non-null value 'seatTime' was null at " + reader.path)
                    }
                }
                28 -> {
                    isNoShowed = booleanAdapter!!.fromJson(reader)
                    if (isNoShowed == null) {
                        throw JsonDataException("Non-null value 'isNoShowed' was null at " + reader.path)
                    }
                }
                29 -> {
                    noShowTime = stringAdapter!!.fromJson(reader)
                    if (noShowTime == null) {
                        throw JsonDataException("Non-null value 'noShowTime' was null at " + reader.path)
                    }
                }
                30 -> {
                    isCancelled = booleanAdapter!!.fromJson(reader)
                    if (isCancelled == null) {
                        throw JsonDataException("Non-null value 'isCancelled' was null at " + reader.path)
                    }
                }
                31 -> {
                    cancellationTime = stringAdapter!!.fromJson(reader)
                    if (cancellationTime == null) {
                        throw JsonDataException("Non-null value 'cancellationTime' was null at " + reader.path)
                    }
                }
                32 -> {
                    isCancelledRemotely = booleanAdapter!!.fromJson(reader)
                    if (isCancelledRemotely == null) {
                        throw JsonDataException("Non-null value 'isCancelledRemotely' was null at " + reader.path)
                    }
                }
                33 -> {
                    remoteCancellationTime = stringAdapter!!.fromJson(reader)
                    if (remoteCancellationTime == null) {
                        throw JsonDataException("Non-null value 'remoteCancellationTime' was null at " + reader.path)
                    }
                }
                -1 -> {
                    // Drops an unknown key and its whole value, nested objects included, so extra
                    // fields do not stop reading; skipValue throws instead when the reader has
                    // failOnUnknown set.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before any absence check runs, so when a check fails the
        // reader is already past this object.
        reader.endObject()
        // Checks run in constructor order and stop at the first absent key, so an object missing
        // both "ref" and "tel" reports only 'no'.
        if (no == null) throw JsonDataException("Required property 'no' missing at " + reader.path)
        if (id == null) throw JsonDataException("Required property 'id' missing at " + reader.path)
        if (onlineId == null) throw JsonDataException("Required property 'onlineId' missing at " + reader.path)
        if (name == null) throw JsonDataException("Required property 'name' missing at " + reader.path)
        if (title == null) throw JsonDataException("Required property 'title' missing at " + reader.path)
        if (tel == null) throw JsonDataException("Required property 'tel' missing at " + reader.path)
        if (pax == null) throw JsonDataException("Required property 'pax' missing at " + reader.path)
        if (adultPax == null) throw JsonDataException("Required property 'adultPax' missing at " + reader.path)
        if (childPax == null) throw JsonDataException("Required property 'childPax' missing at " + reader.path)
        if (date == null) throw JsonDataException("Required property 'date' missing at " + reader.path)
        if (timePeriodCode == null) throw JsonDataException("Required property 'timePeriodCode' missing at " + reader.path)
        if (categoryCode == null) throw JsonDataException("Required property 'categoryCode' missing at " + reader.path)
        if (memberId == null) throw JsonDataException("Required property 'memberId' missing at " + reader.path)
        if (memberLevel == null) throw JsonDataException("Required property 'memberLevel' missing at " + reader.path)
        if (specialRequests == null) throw JsonDataException("Required property 'specialRequests' missing at " + reader.path)
        if (dateCreated == null) throw JsonDataException("Required property 'dateCreated' missing at " + reader.path)
        if (isEdited == null) throw JsonDataException("Required property 'isEdited' missing at " + reader.path)
        if (dateEdited == null) throw JsonDataException("Required property 'dateEdited' missing at " + reader.path)
        if (isEditedRemotely == null) throw JsonDataException("Required property 'isEditedRemotely' missing at " + reader.path)
        if (dateEditedRemotely == null) throw JsonDataException("Required property 'dateEditedRemotely' missing at " + reader.path)
        if (isCallSucceeded == null) throw JsonDataException("Required property 'isCallSucceeded' missing at " + reader.path)
        if (dateCallSucceeded == null) throw JsonDataException("Required property 'dateCallSucceeded' missing at " + reader.path)
        if (isCallFailed == null) throw JsonDataException("Required property 'isCallFailed' missing at " + reader.path)
        if (dateCallFailed == null) throw JsonDataException("Required property 'dateCallFailed' missing at " + reader.path)
        if (isArrived == null) throw JsonDataException("Required property 'isArrived' missing at " + reader.path)
        if (arrivalTime == null) throw JsonDataException("Required property 'arrivalTime' missing at " + reader.path)
        if (isSeated == null) throw JsonDataException("Required property 'isSeated' missing at " + reader.path)
        if (seatTime == null) throw JsonDataException("Required property 'seatTime' missing at " + reader.path)
        if (isNoShowed == null) throw JsonDataException("Required property 'isNoShowed' missing at " + reader.path)
        if (noShowTime == null) throw JsonDataException("Required property 'noShowTime' missing at " + reader.path)
        if (isCancelled == null) throw JsonDataException("Required property 'isCancelled' missing at " + reader.path)
        if (cancellationTime == null) throw JsonDataException("Required property 'cancellationTime' missing at " + reader.path)
        if (isCancelledRemotely == null) throw JsonDataException("Required property 'isCancelledRemotely' missing at " + reader.path)
        if (remoteCancellationTime == null) throw JsonDataException("Required property 'remoteCancellationTime' missing at " + reader.path)
        // The checks above smart-cast every local to non-null, and the arguments are passed by
        // position. They must follow the Reservation constructor order, since same-typed
        // neighbours such as name and title would swap without any error if reordered.
        return Reservation(no, id, onlineId, name, title, tel, pax, adultPax, childPax, date, timePeriodCode,
            categoryCode, memberId, memberLevel, specialRequests, dateCreated, isEdited, dateEdited, isEditedRemotely,
            dateEditedRemotely, isCallSucceeded, dateCallSucceeded, isCallFailed, dateCallFailed, isArrived,
            arrivalTime, isSeated, seatTime, isNoShowed, noShowTime, isCancelled, cancellationTime, isCancelledRemotely,
            remoteCancellationTime)
    }

    /**
     * Writes all 34 keys on every call, in options order, with none omitted; each name written
     * must be the exact string in options, including "editted", or fromJson could not read the
     * output back.
     */
    override fun toJson(writer: JsonWriter, value: Reservation?) {
        // A null Reservation is refused rather than written as JSON null; callers needing null
        // output wrap this adapter with nullSafe(), which writes the null itself before this
        // method would be called.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ref")
        stringAdapter!!.toJson(writer, value.no)
        writer.name("id")
        stringAdapter!!.toJson(writer, value.id)
        writer.name("onlineBookingId")
        stringAdapter!!.toJson(writer, value.onlineId)
        writer.name("name")
        stringAdapter!!.toJson(writer, value.name)
        writer.name("title")
        stringAdapter!!.toJson(writer, value.title)
        writer.name("tel")
        stringAdapter!!.toJson(writer, value.tel)
        writer.name("pax")
        intAdapter!!.toJson(writer, value.pax)
        writer.name("adult")
        intAdapter!!.toJson(writer, value.adultPax)
        writer.name("child")
        intAdapter!!.toJson(writer, value.childPax)
        // "bookingDate" here and "specialRequest" below go through the same qualified delegates
        // used for reading, so their written form is whatever those adapters produce and fromJson
        // reads it with the matching adapter.
        writer.name("bookingDate")
        localDateTimeAtDateTimeStringAdapter!!.toJson(writer, value.date)
        writer.name("period")
        stringAdapter!!.toJson(writer, value.timePeriodCode)
        writer.name("category")
        stringAdapter!!.toJson(writer, value.categoryCode)
        writer.name("memberCode")
        stringAdapter!!.toJson(writer, value.memberId)
        writer.name("memberLevel")
        stringAdapter!!.toJson(writer, value.memberLevel)
        writer.name("specialRequest")
        intArrayAtSpecialRequestsStringAdapter!!.toJson(writer, value.specialRequests)
        writer.name("createDate")
        stringAdapter!!.toJson(writer, value.dateCreated)
        writer.name("editted")
        booleanAdapter!!.toJson(writer, value.isEdited)
        writer.name("edittedDate")
        stringAdapter!!.toJson(writer, value.dateEdited)
        writer.name("edittedOnline")
        booleanAdapter!!.toJson(writer, value.isEditedRemotely)
        writer.name("edittedOnlineDate")
        stringAdapter!!.toJson(writer, value.dateEditedRemotely)
        writer.name("callSuccess")
        booleanAdapter!!.toJson(writer, value.isCallSucceeded)
        writer.name("callSuccessDate")
        stringAdapter!!.toJson(writer, value.dateCallSucceeded)
        writer.name("callFail")
        booleanAdapter!!.toJson(writer, value.isCallFailed)
        writer.name("callFailDate")
        stringAdapter!!.toJson(writer, value.dateCallFailed)
        writer.name("arrived")
        booleanAdapter!!.toJson(writer, value.isArrived)
        writer.name("arrivedDate")
        stringAdapter!!.toJson(writer, value.arrivalTime)
        writer.name("seated")
        booleanAdapter!!.toJson(writer, value.isSeated)
        writer.name("seatedDate")
        stringAdapter!!.toJson(writer, value.seatTime)
        writer.name("noShow")
        booleanAdapter!!.toJson(writer, value.isNoShowed)
        writer.name("noShowDate")
        stringAdapter!!.toJson(writer, value.noShowTime)
        writer.name("cancelled")
        booleanAdapter!!.toJson(writer, value.isCancelled)
        writer.name("cancelledDate")
        stringAdapter!!.toJson(writer, value.cancellationTime)
        writer.name("cancelledOnline")
        booleanAdapter!!.toJson(writer, value.isCancelledRemotely)
        writer.name("cancelledOnlineDate")
        stringAdapter!!.toJson(writer, value.remoteCancellationTime)
        // Closes the object opened at the top; if a delegate throws earlier, the writer is left
        // inside an unclosed object.
        writer.endObject()
    }

    /**
     * Fixed label returned wherever the adapter itself is printed; it plays no part in reading or
     * writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Reservation" + ")"
    }
}
