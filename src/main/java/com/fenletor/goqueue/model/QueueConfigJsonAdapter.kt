/*
 * Converts between JSON objects and QueueConfig with Moshi, mapping each external JSON key, such
 * as "maxRequest" or "screenSaver", onto a differently named constructor parameter. The
 * constructor asks the Moshi instance once for one delegate adapter per value type, and both
 * directions reuse those delegates, so every Label field goes through the same labelAdapter.
 * fromJson collects values into nullable locals while it walks the object. It builds QueueConfig
 * only after endObject, throwing JsonDataException for any key that was an explicit null or never
 * appeared. toJson writes all 33 keys in the same order as the options table.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.FloatString

/**
 * Holds no mutable state after construction. Every delegate is resolved here, so any failure to
 * look one up surfaces when this adapter is built rather than on the first parse.
 */
class QueueConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QueueConfig>() {
    /**
     * A name's position in this list is the index selectName returns, and fromJson's when branches
     * are keyed on those indices. Inserting or reordering a name therefore shifts every branch
     * after it; for example, "maxRequest" is index 3 and lands in maxPax. Matching is on exact key
     * text, so the all-lower-case "specialrequest" is the key read for specialRequestsConfig.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("queueTypes", "periods",
        "queueCategories", "maxRequest", "maxRequestMsg", "paxWarning", "paxWarningMsg",
        "expireTicketMsg", "termsMsg", "serviceDisabledMsg", "sufficientModeMsg", "breakTimeMsg",
        "callAssistMsg", "callAssistButton", "showQueuingQuotaExceededMsg", "queuingQuotaExceededMsg",
        "queuingQuotaExceededDlgBtn", "inputTel", "inputTelPattern", "inputTelMsg",
        "specialrequest", "queueInterruptable", "hasIvrs", "ivrs", "sound", "skipCalledTicketKeep",
        "swipeActionEnabled", "validSwipeGestureRange", "password", "mainLogo", "screenSaver",
        "idleTimeout", "webPagePopup")
    /**
     * The third argument of each lookup is a Kotlin property name that Moshi uses only to describe
     * a lookup failure; it plays no part in which JSON key is read.
     */
    private val arrayOfQueueAdapter: JsonAdapter<Array<Queue>> =
        moshi.adapter(Types.arrayOf(Queue::class.java), emptySet(), "queues")
    private val arrayOfTimePeriodAdapter: JsonAdapter<Array<TimePeriod>> =
        moshi.adapter(Types.arrayOf(TimePeriod::class.java), emptySet(), "timePeriods")
    private val arrayOfCategoryAdapter: JsonAdapter<Array<Category>> =
        moshi.adapter(Types.arrayOf(Category::class.java), emptySet(), "categories")
    /**
     * Shared by maxPax, paxWarning and skipCalledTicketKeep. It is built from the primitive int
     * type, as the boolean, long and float delegates are built from their primitive types.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "maxPax")
    /**
     * One Label delegate serves all 11 message and button-label fields, so a change to how Label
     * is read or written affects every one of them at once.
     */
    private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java, emptySet(), "maxPaxMsg")
    /**
     * Serves isShowQuotaExceededMsg, inputTel, interruptableSound, hasIvrs and swipeActionEnabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isShowQuotaExceededMsg")
    /**
     * Serves telValidationRegex, invalidTelMsg, password and mainLogo. The pattern is kept as
     * plain text here and is not compiled into a regex.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "telValidationRegex")
    /**
     * Reads and writes the nested object stored under the "specialrequest" key.
     */
    private val specialRequestsConfigAdapter: JsonAdapter<SpecialRequestsConfig> = moshi.adapter(SpecialRequestsConfig::class.java, emptySet(), "specialRequestsConfig")
    private val ivrsAdapter: JsonAdapter<Ivrs> = moshi.adapter(Ivrs::class.java, emptySet(), "ivrs")
    private val soundConfigAdapter: JsonAdapter<SoundConfig> = moshi.adapter(SoundConfig::class.java, emptySet(), "sound")
    // The qualifier annotations are read back from this field by its name
    @field:FloatString
    private val floatAtFloatStringAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, Types.getFieldJsonQualifierAnnotations(javaClass, "floatAtFloatStringAdapter"), "validSwipeGestureRange")
    /**
     * Serves both screenTimeout, which is read from the "screenSaver" key, and idleTimeout.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "screenTimeout")
    private val webPageConfigAdapter: JsonAdapter<QueueConfig.WebPageConfig> = moshi.adapter(QueueConfig.WebPageConfig::class.java, emptySet(), "webPageConfig")

    /**
     * Reads one JSON object in a single pass. Keys may come in any order, and a key that appears
     * twice keeps its later value, since each branch just overwrites its local. An explicit null
     * throws at once with the reader's path, while an absent key is caught only when the result is
     * built.
     */
    override fun fromJson(reader: JsonReader): QueueConfig {
        // Every local starts as null, and null means "not seen yet". None of them ever holds a
        // JSON null, because each branch throws before it can assign one.
        var queues: Array<Queue>? = null
        var timePeriods: Array<TimePeriod>? = null
        var categories: Array<Category>? = null
        var maxPax: Int? = null
        var maxPaxMsg: Label? = null
        var paxWarning: Int? = null
        var paxWarningMsg: Label? = null
        var ticketExpirationMsg: Label? = null
        var termsMsg: Label? = null
        var serviceDisabledMsg: Label? = null
        var sufficientSeatMsg: Label? = null
        var breakTimeMsg: Label? = null
        var outForWorkMsg: Label? = null
        var callAssistBtnLabel: Label? = null
        var isShowQuotaExceededMsg: Boolean? = null
        var quotaExceededMsg: Label? = null
        var quotaExceededContinueBtnLabel: Label? = null
        var inputTel: Boolean? = null
        var telValidationRegex: String? = null
        var invalidTelMsg: String? = null
        var specialRequestsConfig: SpecialRequestsConfig? = null
        var interruptableSound: Boolean? = null
        var hasIvrs: Boolean? = null
        var ivrs: Ivrs? = null
        var sound: SoundConfig? = null
        var skipCalledTicketKeep: Int? = null
        var swipeActionEnabled: Boolean? = null
        var validSwipeGestureRange: Float? = null
        var password: String? = null
        var mainLogo: String? = null
        var screenTimeout: Long? = null
        var idleTimeout: Long? = null
        var webPageConfig: QueueConfig.WebPageConfig? = null
        // The reader throws here if the current token is not an object, for example when the
        // payload is a top-level array.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 when the name is unknown;
            // in that case the name is left unconsumed.
            when (reader.selectName(this.options)) {
                // Example: for "queueTypes": [...], selectName returns index 0 and the array
                // delegate reads all the elements. A JSON null here throws with the message naming
                // 'queues' rather than the JSON key.
                0 -> queues = this.arrayOfQueueAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'queues' was null at ${reader.path}")
                1 -> timePeriods = this.arrayOfTimePeriodAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'timePeriods' was null at ${reader.path}")
                2 -> categories = this.arrayOfCategoryAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'categories' was null at ${reader.path}")
                // The value comes from the "maxRequest" key; the error text uses the property name
                // maxPax.
                3 -> maxPax = this.intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'maxPax' was null at ${reader.path}")
                4 -> maxPaxMsg = this.labelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'maxPaxMsg' was null at ${reader.path}")
                5 -> paxWarning = this.intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'paxWarning' was null at ${reader.path}")
                6 -> paxWarningMsg = this.labelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'paxWarningMsg' was null at ${reader.path}")
                7 -> ticketExpirationMsg = this.labelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ticketExpirationMsg' was null at ${reader.path}")
                8 -> termsMsg = this.labelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'termsMsg' was null at ${reader.path}")
                9 -> serviceDisabledMsg = this.labelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'serviceDisabledMsg' was null at ${reader.path}")
                10 -> sufficientSeatMsg = this.labelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sufficientSeatMsg' was null at ${reader.path}")
                11 -> breakTimeMsg = this.labelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'breakTimeMsg' was null at ${reader.path}")
                12 -> outForWorkMsg = this.labelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'outForWorkMsg' was null at ${reader.path}")
                13 -> callAssistBtnLabel = this.labelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'callAssistBtnLabel' was null at ${reader.path}")
                14 -> isShowQuotaExceededMsg = this.booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isShowQuotaExceededMsg' was null at ${reader.path}")
                15 -> quotaExceededMsg = this.labelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'quotaExceededMsg' was null at ${reader.path}")
                16 -> quotaExceededContinueBtnLabel = this.labelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'quotaExceededContinueBtnLabel' was null at ${reader.path}")
                17 -> inputTel = this.booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'inputTel' was null at ${reader.path}")
                18 -> telValidationRegex = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'telValidationRegex' was null at ${reader.path}")
                19 -> invalidTelMsg = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'invalidTelMsg' was null at ${reader.path}")
                20 -> specialRequestsConfig = this.specialRequestsConfigAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'specialRequestsConfig' was null at ${reader.path}")
                21 -> interruptableSound = this.booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'interruptableSound' was null at ${reader.path}")
                22 -> hasIvrs = this.booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'hasIvrs' was null at ${reader.path}")
                // ivrs is required and must be non-null regardless of hasIvrs, so a payload with
                // "hasIvrs": false must still carry an ivrs object.
                23 -> ivrs = this.ivrsAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ivrs' was null at ${reader.path}")
                24 -> sound = this.soundConfigAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sound' was null at ${reader.path}")
                25 -> skipCalledTicketKeep = this.intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'skipCalledTicketKeep' was null at ${reader.path}")
                26 -> swipeActionEnabled = this.booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'swipeActionEnabled' was null at ${reader.path}")
                // Reads through the FloatString-qualified delegate rather than a plain float one.
                // Whatever that qualifier's adapter does therefore applies here, and toJson uses
                // the same delegate.
                27 -> validSwipeGestureRange = this.floatAtFloatStringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'validSwipeGestureRange' was null at ${reader.path}")
                28 -> password = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'password' was null at ${reader.path}")
                29 -> mainLogo = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'mainLogo' was null at ${reader.path}")
                // The "screenSaver" key feeds screenTimeout; the key text and the property name
                // meet only in the options table.
                30 -> screenTimeout = this.longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'screenTimeout' was null at ${reader.path}")
                31 -> idleTimeout = this.longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'idleTimeout' was null at ${reader.path}")
                32 -> webPageConfig = this.webPageConfigAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'webPageConfig' was null at ${reader.path}")
                -1 -> {
                    // Both skips are needed. skipName consumes the unknown key, and skipValue
                    // discards its whole value, including any nested object or array, so the loop
                    // resumes at the next key. Unknown keys are thus ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. From here on, reader.path reflects the position after the
        // object has been closed, so the "missing" messages below do not point at a key inside it.
        reader.endObject()
        // Required properties are checked in parameter order, so when several are missing only the
        // first one in this list is named. Example: an object holding everything except "periods"
        // and "idleTimeout" throws for 'timePeriods' only.
        return QueueConfig(
            queues = queues ?: throw JsonDataException("Required property 'queues' missing at ${reader.path}"),
            timePeriods = timePeriods ?: throw JsonDataException("Required property 'timePeriods' missing at ${reader.path}"),
            categories = categories ?: throw JsonDataException("Required property 'categories' missing at ${reader.path}"),
            maxPax = maxPax ?: throw JsonDataException("Required property 'maxPax' missing at ${reader.path}"),
            maxPaxMsg = maxPaxMsg ?: throw JsonDataException("Required property 'maxPaxMsg' missing at ${reader.path}"),
            paxWarning = paxWarning ?: throw JsonDataException("Required property 'paxWarning' missing at ${reader.path}"),
            paxWarningMsg = paxWarningMsg ?: throw JsonDataException("Required property 'paxWarningMsg' missing at ${reader.path}"),
            ticketExpirationMsg = ticketExpirationMsg ?: throw JsonDataException("Required property 'ticketExpirationMsg' missing at ${reader.path}"),
            termsMsg = termsMsg ?: throw JsonDataException("Required property 'termsMsg' missing at ${reader.path}"),
            serviceDisabledMsg = serviceDisabledMsg ?: throw JsonDataException("Required property 'serviceDisabledMsg' missing at ${reader.path}"),
            sufficientSeatMsg = sufficientSeatMsg ?: throw JsonDataException("Required property 'sufficientSeatMsg' missing at ${reader.path}"),
            breakTimeMsg = breakTimeMsg ?: throw JsonDataException("Required property 'breakTimeMsg' missing at ${reader.path}"),
            outForWorkMsg = outForWorkMsg ?: throw JsonDataException("Required property 'outForWorkMsg' missing at ${reader.path}"),
            callAssistBtnLabel = callAssistBtnLabel ?: throw JsonDataException("Required property 'callAssistBtnLabel' missing at ${reader.path}"),
            isShowQuotaExceededMsg = isShowQuotaExceededMsg ?: throw JsonDataException(
                "Required property 'isShowQuotaExceededMsg' missing at ${reader.path}"),
            quotaExceededMsg = quotaExceededMsg ?: throw JsonDataException("Required property 'quotaExceededMsg' missing at ${reader.path}"),
            quotaExceededContinueBtnLabel = quotaExceededContinueBtnLabel ?: throw JsonDataException(
                "Required property 'quotaExceededContinueBtnLabel' missing at ${reader.path}"),
            inputTel = inputTel ?: throw JsonDataException("Required property 'inputTel' missing at ${reader.path}"),
            telValidationRegex = telValidationRegex ?: throw JsonDataException("Required property 'telValidationRegex' missing at ${reader.path}"),
            invalidTelMsg = invalidTelMsg ?: throw JsonDataException("Required property 'invalidTelMsg' missing at ${reader.path}"),
            specialRequestsConfig = specialRequestsConfig ?: throw JsonDataException("Required property 'specialRequestsConfig' missing at ${reader.path}"),
            interruptableSound = interruptableSound ?: throw JsonDataException("Required property 'interruptableSound' missing at ${reader.path}"),
            hasIvrs = hasIvrs ?: throw JsonDataException("Required property 'hasIvrs' missing at ${reader.path}"),
            ivrs = ivrs ?: throw JsonDataException("Required property 'ivrs' missing at ${reader.path}"),
            sound = sound ?: throw JsonDataException("Required property 'sound' missing at ${reader.path}"),
            skipCalledTicketKeep = skipCalledTicketKeep ?: throw JsonDataException("Required property 'skipCalledTicketKeep' missing at ${reader.path}"),
            swipeActionEnabled = swipeActionEnabled ?: throw JsonDataException("Required property 'swipeActionEnabled' missing at ${reader.path}"),
            validSwipeGestureRange = validSwipeGestureRange ?: throw JsonDataException(
                "Required property 'validSwipeGestureRange' missing at ${reader.path}"),
            password = password ?: throw JsonDataException("Required property 'password' missing at ${reader.path}"),
            mainLogo = mainLogo ?: throw JsonDataException("Required property 'mainLogo' missing at ${reader.path}"),
            screenTimeout = screenTimeout ?: throw JsonDataException("Required property 'screenTimeout' missing at ${reader.path}"),
            idleTimeout = idleTimeout ?: throw JsonDataException("Required property 'idleTimeout' missing at ${reader.path}"),
            webPageConfig = webPageConfig ?: throw JsonDataException("Required property 'webPageConfig' missing at ${reader.path}")
        )
    }

    /**
     * Writes every property unconditionally, in options order, so output read back by fromJson
     * supplies all the required keys. The key strings here are matched only by text, so they must
     * be kept in step with the options table by hand.
     */
    override fun toJson(writer: JsonWriter, value: QueueConfig?) {
        // This adapter does not accept null itself. Callers that need null support wrap it with
        // nullSafe(), which writes a JSON null before this method is ever reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The object is opened before any name. Each name call is followed immediately by exactly
        // one delegate write, because JsonWriter expects a value after every name.
        writer.beginObject()
        writer.name("queueTypes")
        this.arrayOfQueueAdapter.toJson(writer, value.queues)
        writer.name("periods")
        this.arrayOfTimePeriodAdapter.toJson(writer, value.timePeriods)
        writer.name("queueCategories")
        this.arrayOfCategoryAdapter.toJson(writer, value.categories)
        writer.name("maxRequest")
        this.intAdapter.toJson(writer, value.maxPax)
        writer.name("maxRequestMsg")
        this.labelAdapter.toJson(writer, value.maxPaxMsg)
        writer.name("paxWarning")
        this.intAdapter.toJson(writer, value.paxWarning)
        writer.name("paxWarningMsg")
        this.labelAdapter.toJson(writer, value.paxWarningMsg)
        writer.name("expireTicketMsg")
        this.labelAdapter.toJson(writer, value.ticketExpirationMsg)
        writer.name("termsMsg")
        this.labelAdapter.toJson(writer, value.termsMsg)
        writer.name("serviceDisabledMsg")
        this.labelAdapter.toJson(writer, value.serviceDisabledMsg)
        // The "sufficientModeMsg" key carries sufficientSeatMsg, matching the index 10 branch in
        // fromJson.
        writer.name("sufficientModeMsg")
        this.labelAdapter.toJson(writer, value.sufficientSeatMsg)
        writer.name("breakTimeMsg")
        this.labelAdapter.toJson(writer, value.breakTimeMsg)
        // "callAssistMsg" carries outForWorkMsg, while "callAssistButton" below carries
        // callAssistBtnLabel.
        writer.name("callAssistMsg")
        this.labelAdapter.toJson(writer, value.outForWorkMsg)
        writer.name("callAssistButton")
        this.labelAdapter.toJson(writer, value.callAssistBtnLabel)
        writer.name("showQueuingQuotaExceededMsg")
        this.booleanAdapter.toJson(writer, value.isShowQuotaExceededMsg)
        writer.name("queuingQuotaExceededMsg")
        this.labelAdapter.toJson(writer, value.quotaExceededMsg)
        writer.name("queuingQuotaExceededDlgBtn")
        this.labelAdapter.toJson(writer, value.quotaExceededContinueBtnLabel)
        writer.name("inputTel")
        this.booleanAdapter.toJson(writer, value.inputTel)
        writer.name("inputTelPattern")
        this.stringAdapter.toJson(writer, value.telValidationRegex)
        writer.name("inputTelMsg")
        this.stringAdapter.toJson(writer, value.invalidTelMsg)
        writer.name("specialrequest")
        this.specialRequestsConfigAdapter.toJson(writer, value.specialRequestsConfig)
        // "queueInterruptable" carries the interruptableSound flag.
        writer.name("queueInterruptable")
        this.booleanAdapter.toJson(writer, value.interruptableSound)
        writer.name("hasIvrs")
        this.booleanAdapter.toJson(writer, value.hasIvrs)
        writer.name("ivrs")
        this.ivrsAdapter.toJson(writer, value.ivrs)
        writer.name("sound")
        this.soundConfigAdapter.toJson(writer, value.sound)
        writer.name("skipCalledTicketKeep")
        this.intAdapter.toJson(writer, value.skipCalledTicketKeep)
        writer.name("swipeActionEnabled")
        this.booleanAdapter.toJson(writer, value.swipeActionEnabled)
        // Uses the same qualified delegate as fromJson, so reading and writing this key go through
        // one conversion.
        writer.name("validSwipeGestureRange")
        this.floatAtFloatStringAdapter.toJson(writer, value.validSwipeGestureRange)
        writer.name("password")
        this.stringAdapter.toJson(writer, value.password)
        writer.name("mainLogo")
        this.stringAdapter.toJson(writer, value.mainLogo)
        // screenTimeout is written under "screenSaver", the same key fromJson reads it from.
        writer.name("screenSaver")
        this.longAdapter.toJson(writer, value.screenTimeout)
        writer.name("idleTimeout")
        this.longAdapter.toJson(writer, value.idleTimeout)
        writer.name("webPagePopup")
        this.webPageConfigAdapter.toJson(writer, value.webPageConfig)
        writer.endObject()
    }

    /**
     * Returns a fixed description that names only the target type; it never includes any parsed
     * values.
     */
    override fun toString(): String {
        // A capacity of 35 covers the 33 characters appended: 21 for "GeneratedJsonAdapter(", 11
        // for "QueueConfig" and 1 for ')'. The builder therefore never has to grow.
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("QueueConfig").append(')')
        return sb.toString()
    }
}
