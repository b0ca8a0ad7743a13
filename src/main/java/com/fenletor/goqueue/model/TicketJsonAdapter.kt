/*
 * Converts a Ticket to and from a JSON object whose keys differ from the Kotlin property names;
 * for example, "group" maps to queueIndex and "ticket" maps to digits. Both directions use the
 * same small set of Moshi adapters, which are built once in the constructor. Reading collects each
 * field into a nullable local and then checks that every required field arrived. Only then does it
 * build the Ticket and apply the optional index. Writing emits every property under its JSON key,
 * so anything this adapter writes can be read back by fromJson.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.SpecialRequestsString

/**
 * Holds no per-call state: every field is set once at construction, so one instance can serve
 * every read and write.
 */
class TicketJsonAdapter(moshi: Moshi) : JsonAdapter<Ticket>() {
    /**
     * The position of each key in this list is the number that selectName returns in fromJson, so
     * the when branches depend on this order. Inserting a key in the middle would shift every
     * later branch onto the wrong property; for example, "group" is index 2 and feeds queueIndex.
     */
    private val options = JsonReader.Options.of("id", "source", "group", "ticket", "pax",
        "tel", "fullTicketNo", "speechTicketNo", "specialrequest", "called", "calltime", "seated",
        "seattime", "skipped", "skiptime", "skippedonline", "skiponlinetime", "memberId", "slot",
        "pos", "period", "category", "fastpass", "ivrsLang", "ivrscallstatus", "remotequeueid",
        "timestamp", "index")

    /**
     * One String adapter serves every string field; the "id" argument is only the label Moshi uses
     * if it cannot build the adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Shared by queueIndex, pax, slot, pos, remoteQueueId and index; it reads JSON numbers into
     * boxed Ints.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "queueIndex")

    /**
     * The qualifier sits on the backing field so that getFieldJsonQualifierAnnotations can read it
     * back by reflection. The string passed below must match this property's name, or the lookup
     * finds no qualifier and Moshi supplies a plain IntArray adapter instead.
     */
    @field:SpecialRequestsString
    private val intArrayAtSpecialRequestsStringAdapter = moshi.adapter<IntArray>(IntArray::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "intArrayAtSpecialRequestsStringAdapter"),
        "specialRequests")

    /**
     * Shared by all five flag fields: called, seated, skipped, skippedonline and fastpass.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isCalled")

    /**
     * The only adapter whose result is not forced non-null, because ivrsStatus is the one property
     * here allowed to be absent or null.
     */
    private val nullableIvrsStatusAdapter = moshi.adapter<Ticket.IvrsStatus?>(
        Ticket.IvrsStatus::class.java, emptySet(), "ivrsStatus")
    override fun toString() = "GeneratedJsonAdapter(Ticket)"

    /**
     * Reads each key into its local variable, whatever order the keys arrive in. It throws
     * JsonDataException at the first explicit null on a required key, and it throws again after
     * the object closes for the first required key that never appeared.
     */
    override fun fromJson(reader: JsonReader): Ticket {
        // All locals start as null, which means "not seen yet". If a key appears twice, the later
        // value simply overwrites the earlier one.
        var id: String? = null
        var source: String? = null
        var queueIndex: Int? = null
        var digits: String? = null
        var pax: Int? = null
        var tel: String? = null
        var no: String? = null
        var speech: String? = null
        var specialRequests: IntArray? = null
        var isCalled: Boolean? = null
        var callTime: String? = null
        var isSeated: Boolean? = null
        var seatTime: String? = null
        var isSkipped: Boolean? = null
        var skipTime: String? = null
        var isSkippedFromOnline: Boolean? = null
        var skipFromOnlineTime: String? = null
        var memberId: String? = null
        var slot: Int? = null
        var pos: Int? = null
        var timePeriodCode: String? = null
        var categoryCode: String? = null
        var isFastPass: Boolean? = null
        var ivrsLang: String? = null
        var status: Ticket.IvrsStatus? = null
        var remoteQueueId: Int? = null
        var timestamp: String? = null
        var index: Int? = null
        // The reader must be positioned at an object; a JSON array or a bare value makes
        // beginObject throw before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 if the
            // key is not in the list.
            when (reader.selectName(this.options)) {
                // For a required key, an explicit JSON null fails here at once. The error carries
                // the reader path of the bad value, for example $.id.
                0 -> {
                    id = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}")
                }
                1 -> {
                    source = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'source' was null at ${reader.path}")
                }
                // The JSON key is "group" but the value lands in queueIndex; the error text uses
                // the Kotlin name.
                2 -> queueIndex = this.intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'queueIndex' was null at ${reader.path}")
                3 -> digits = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'digits' was null at ${reader.path}")
                4 -> pax = this.intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'pax' was null at ${reader.path}")
                5 -> tel = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'tel' was null at ${reader.path}")
                6 -> no = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'no' was null at ${reader.path}")
                7 -> speech = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'speech' was null at ${reader.path}")
                // The qualified adapter decides how the specialrequest value is read into an
                // IntArray; this line only rejects a null result.
                8 -> specialRequests = intArrayAtSpecialRequestsStringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'specialRequests' was null at ${reader.path}")
                9 -> isCalled = this.booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'isCalled' was null at ${reader.path}")
                10 -> callTime = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'callTime' was null at ${reader.path}")
                11 -> isSeated = this.booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'isSeated' was null at ${reader.path}")
                12 -> seatTime = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'seatTime' was null at ${reader.path}")
                13 -> isSkipped = this.booleanAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'isSkipped' was null at ${reader.path}")
                14 -> skipTime = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'skipTime' was null at ${reader.path}")
                15 -> isSkippedFromOnline = this.booleanAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'isSkippedFromOnline' was null at ${reader.path}")
                16 -> skipFromOnlineTime = this.stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'skipFromOnlineTime' was null at ${reader.path}")
                17 -> memberId = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'memberId' was null at ${reader.path}")
                18 -> slot = this.intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'slot' was null at ${reader.path}")
                19 -> pos = this.intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'pos' was null at ${reader.path}")
                20 -> timePeriodCode = this.stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'timePeriodCode' was null at ${reader.path}")
                21 -> categoryCode = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'categoryCode' was null at ${reader.path}")
                22 -> isFastPass = this.booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'isFastPass' was null at ${reader.path}")
                23 -> ivrsLang = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ivrsLang' was null at ${reader.path}")
                // Neither a JSON null nor a missing key is an error here, because status stays
                // null in both cases and is never checked below.
                24 -> status = nullableIvrsStatusAdapter.fromJson(reader)
                25 -> remoteQueueId = this.intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'remoteQueueId' was null at ${reader.path}")
                26 -> timestamp = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'timestamp' was null at ${reader.path}")
                // index is read like the other ints, but no required check covers it further down.
                // A missing "index" is therefore allowed, whereas an explicit null still throws.
                27 -> index = this.intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'index' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before validation means that the "missing" errors below report the
        // path after the object.
        reader.endObject()
        // These checks run in declaration order, so when several keys are absent only the first
        // one is named in the exception.
        if (id == null) {
            throw JsonDataException("Required property 'id' missing at ${reader.path}")
        }
        if (source == null) {
            throw JsonDataException("Required property 'source' missing at ${reader.path}")
        }
        if (queueIndex == null) {
            throw JsonDataException("Required property 'queueIndex' missing at ${reader.path}")
        }
        if (digits == null) {
            throw JsonDataException("Required property 'digits' missing at ${reader.path}")
        }
        if (pax == null) {
            throw JsonDataException("Required property 'pax' missing at ${reader.path}")
        }
        if (tel == null) {
            throw JsonDataException("Required property 'tel' missing at ${reader.path}")
        }
        if (no == null) {
            throw JsonDataException("Required property 'no' missing at ${reader.path}")
        }
        if (speech == null) {
            throw JsonDataException("Required property 'speech' missing at ${reader.path}")
        }
        if (specialRequests == null) {
            throw JsonDataException("Required property 'specialRequests' missing at ${reader.path}")
        }
        if (isCalled == null) {
            throw JsonDataException("Required property 'isCalled' missing at ${reader.path}")
        }
        if (callTime == null) {
            throw JsonDataException("Required property 'callTime' missing at ${reader.path}")
        }
        if (isSeated == null) {
            throw JsonDataException("Required property 'isSeated' missing at ${reader.path}")
        }
        if (seatTime == null) {
            throw JsonDataException("Required property 'seatTime' missing at ${reader.path}")
        }
        if (isSkipped == null) {
            throw JsonDataException("Required property 'isSkipped' missing at ${reader.path}")
        }
        if (skipTime == null) {
            throw JsonDataException("Required property 'skipTime' missing at ${reader.path}")
        }
        if (isSkippedFromOnline == null) {
            throw JsonDataException("Required property 'isSkippedFromOnline' missing at ${reader.path}")
        }
        if (skipFromOnlineTime == null) {
            throw JsonDataException("Required property 'skipFromOnlineTime' missing at ${reader.path}")
        }
        if (memberId == null) {
            throw JsonDataException("Required property 'memberId' missing at ${reader.path}")
        }
        if (slot == null) {
            throw JsonDataException("Required property 'slot' missing at ${reader.path}")
        }
        if (pos == null) {
            throw JsonDataException("Required property 'pos' missing at ${reader.path}")
        }
        if (timePeriodCode == null) {
            throw JsonDataException("Required property 'timePeriodCode' missing at ${reader.path}")
        }
        if (categoryCode == null) {
            throw JsonDataException("Required property 'categoryCode' missing at ${reader.path}")
        }
        if (isFastPass == null) {
            throw JsonDataException("Required property 'isFastPass' missing at ${reader.path}")
        }
        if (ivrsLang == null) {
            throw JsonDataException("Required property 'ivrsLang' missing at ${reader.path}")
        }
        if (remoteQueueId == null) {
            throw JsonDataException("Required property 'remoteQueueId' missing at ${reader.path}")
        }
        if (timestamp == null) {
            throw JsonDataException("Required property 'timestamp' missing at ${reader.path}")
        }
        // After the checks, Kotlin smart-casts the locals to non-null, which is why they can be
        // passed to the non-null constructor parameters. index and status are left out of the
        // constructor call.
        return Ticket(id, source, queueIndex, digits, pax, tel, no, speech, specialRequests,
            isCalled, callTime, isSeated, seatTime, isSkipped, skipTime, isSkippedFromOnline,
            skipFromOnlineTime, memberId, slot, pos, timePeriodCode, categoryCode, isFastPass,
            ivrsLang, status, remoteQueueId, timestamp).apply {
            // If the JSON had an "index", it overrides whatever index the constructor gave the
            // Ticket; otherwise that value is kept. For example, for {"index": 5, ...} the value 5
            // replaces the constructor's index.
            this.index = index ?: this.index
        }
    }

    /**
     * Writes the keys in the same order as options, one name followed by one value each. This
     * order is not needed for reading, because fromJson accepts keys in any order.
     */
    override fun toJson(writer: JsonWriter, value: Ticket?) {
        // A null Ticket is rejected rather than written as a JSON null; callers that need null
        // support must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("source")
        this.stringAdapter.toJson(writer, value.source)
        writer.name("group")
        this.intAdapter.toJson(writer, value.queueIndex)
        writer.name("ticket")
        this.stringAdapter.toJson(writer, value.digits)
        writer.name("pax")
        this.intAdapter.toJson(writer, value.pax)
        writer.name("tel")
        this.stringAdapter.toJson(writer, value.tel)
        writer.name("fullTicketNo")
        this.stringAdapter.toJson(writer, value.no)
        writer.name("speechTicketNo")
        this.stringAdapter.toJson(writer, value.speech)
        writer.name("specialrequest")
        // The qualified adapter decides how specialRequests is written under "specialrequest", so
        // reading and writing stay symmetric for that field.
        this.intArrayAtSpecialRequestsStringAdapter.toJson(writer, value.specialRequests)
        writer.name("called")
        this.booleanAdapter.toJson(writer, value.isCalled)
        writer.name("calltime")
        this.stringAdapter.toJson(writer, value.callTime)
        writer.name("seated")
        this.booleanAdapter.toJson(writer, value.isSeated)
        writer.name("seattime")
        this.stringAdapter.toJson(writer, value.seatTime)
        writer.name("skipped")
        this.booleanAdapter.toJson(writer, value.isSkipped)
        writer.name("skiptime")
        this.stringAdapter.toJson(writer, value.skipTime)
        writer.name("skippedonline")
        this.booleanAdapter.toJson(writer, value.isSkippedFromOnline)
        writer.name("skiponlinetime")
        this.stringAdapter.toJson(writer, value.skipFromOnlineTime)
        writer.name("memberId")
        this.stringAdapter.toJson(writer, value.memberId)
        writer.name("slot")
        this.intAdapter.toJson(writer, value.slot)
        writer.name("pos")
        this.intAdapter.toJson(writer, value.pos)
        writer.name("period")
        this.stringAdapter.toJson(writer, value.timePeriodCode)
        writer.name("category")
        this.stringAdapter.toJson(writer, value.categoryCode)
        writer.name("fastpass")
        this.booleanAdapter.toJson(writer, value.isFastPass)
        writer.name("ivrsLang")
        this.stringAdapter.toJson(writer, value.ivrsLang)
        writer.name("ivrscallstatus")
        // A null ivrsStatus comes out as "ivrscallstatus": null, which fromJson accepts on the way
        // back in.
        nullableIvrsStatusAdapter.toJson(writer, value.ivrsStatus)
        writer.name("remotequeueid")
        this.intAdapter.toJson(writer, value.remoteQueueId)
        writer.name("timestamp")
        this.stringAdapter.toJson(writer, value.timestamp)
        writer.name("index")
        // index is always written, even though fromJson treats it as optional.
        this.intAdapter.toJson(writer, value.index)
        writer.endObject()
    }
}
