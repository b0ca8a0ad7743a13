/*
 * Describes a client's visual theme as a tree of immutable data classes that Moshi decodes from
 * JSON. The root ClientStyle holds screen-wide colors plus one nested style object per UI part.
 * Each nested class has its own generated adapter, which the root's adapter calls when it reads
 * that key. Colors are Int fields tagged @ColorInt, and sizes are either the TextSize type or a
 * plain Float. No property is nullable or has a default, so a missing key or a JSON null anywhere
 * makes decoding of the whole style fail.
 */
package com.fenletor.goqueue.model.style

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.fenletor.goqueue.model.adapter.ColorInt

/**
 * Every JSON key matches its property name except queuingQuotaExceededDialog, which fills
 * quotaExceededDialogStyle; renaming a property changes the expected key for all the others.
 */
@JsonClass(generateAdapter = true)
data class ClientStyle(

    @ColorInt val textColor: Int,
    @ColorInt val subTextColor: Int,
    @ColorInt val backgroundColor: Int,
    @ColorInt val footerBackgroundColor: Int,

    val backButton: BackButtonStyle,
    val titleTextSize: TextSize,
    val termsTextSize: TextSize,
    val textField: TextFieldStyle,
    val keypad: KeypadStyle,
    val button: ButtonStyle,
    val callAssist: CallAssistStyle,

    val cardView: CardViewStyle,
    val dialog: DialogStyle,
    @Json(name = "queuingQuotaExceededDialog") val quotaExceededDialogStyle: QuotaExceededDialogStyle,

    val ticketDetail: TicketDetailStyle

) {
    @JsonClass(generateAdapter = true)
    data class BackButtonStyle(
        @ColorInt val iconTintColor: Int,
        @ColorInt val textColor: Int,
        val textSize: TextSize
    )

    /**
     * textSize is a raw Float here, not TextSize, so the JSON must give a plain number for it.
     */
    @JsonClass(generateAdapter = true)
    data class TextFieldStyle(
        @ColorInt val textColor: Int,
        val textSize: Float,
        @ColorInt val backgroundColor: Int
    )

    /**
     * The three background fields take GradientColors rather than one color Int, while the numeric
     * key text size is again a plain Float.
     */
    @JsonClass(generateAdapter = true)
    data class KeypadStyle(
        @ColorInt val numericTextColor: Int,
        val numericTextSize: Float,

        @ColorInt val buttonTextColor: Int,
        val buttonTextSize: TextSize,

        val backgroundColor: GradientColors,
        val keyBackgroundColor: GradientColors,
        val specialKeyBackgroundColor: GradientColors
    )

    @JsonClass(generateAdapter = true)
    data class ButtonStyle(

        @ColorInt val textColor: Int,
        val textSize: TextSize,
        val backgroundColor: GradientColors
    )

    /**
     * pressedBackgroundColor is kept apart from backgroundColor so the pressed state can be styled
     * on its own.
     */
    @JsonClass(generateAdapter = true)
    data class CallAssistStyle(

        @ColorInt val textColor: Int,
        val textSize: TextSize,
        @ColorInt val backgroundColor: Int,
        @ColorInt val pressedBackgroundColor: Int
    )

    @JsonClass(generateAdapter = true)
    data class CardViewStyle(

        @ColorInt val iconTintColor: Int,
        @ColorInt val textColor: Int,
        val textSize: TextSize,
        @ColorInt val subTextColor: Int,
        val subTextSize: Float,
        @ColorInt val highlightTextColor: Int,
        val highlightTextSize: TextSize,
        @ColorInt val highlightBackgroundColor: Int,
        val backgroundColor: GradientColors
    )

    @JsonClass(generateAdapter = true)
    data class DialogStyle(
        @ColorInt val textColor: Int,
        val textSize: TextSize,
        @ColorInt val backgroundColor: Int
    )

    /**
     * Button colors come in normal and pressed pairs, for text and for background.
     */
    @JsonClass(generateAdapter = true)
    data class QuotaExceededDialogStyle(
        val textSize: TextSize,
        @ColorInt val textColor: Int,
        val buttonTextSize: TextSize,
        @ColorInt val buttonTextColor: Int,
        @ColorInt val buttonBackgroundColor: Int,
        @ColorInt val buttonPressedTextColor: Int,
        @ColorInt val buttonPressedBackgroundColor: Int,
        @ColorInt val backgroundColor: Int
    )

    /**
     * ticketNoTextSize is a Float, while the other sizes are TextSize; the information property is
     * read from the JSON key showInfo.
     */
    @JsonClass(generateAdapter = true)
    data class TicketDetailStyle(

        @ColorInt val titleTextColor: Int,
        val titleTextSize: TextSize,

        @ColorInt val ticketNoTextColor: Int,
        val ticketNoTextSize: Float,

        @ColorInt val infoTitleTextColor: Int,
        val infoTitleTextSize: TextSize,

        @ColorInt val infoTextColor: Int,
        val infoTextSize: TextSize,

        @ColorInt val backgroundColor: Int,
        @Json(name = "showInfo") val information: Information
    ) {
        // The short JSON keys pax, period and category map to the show flags; as non-null Booleans
        // each must be present as true or false.
        @JsonClass(generateAdapter = true)
        data class Information(
            @Json(name = "pax") val showPax: Boolean,
            @Json(name = "period") val showTimePeriod: Boolean,
            @Json(name = "category") val showCategories: Boolean
        )
    }
}
