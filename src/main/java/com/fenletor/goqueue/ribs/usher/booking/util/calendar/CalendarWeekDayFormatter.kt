/*
 * Builds the short weekday labels in the calendar header. Each label is a weekday's short name in
 * Traditional Chinese. It is styled with a medium-weight font, a size picked by CalendarFontSize,
 * and a theme text color. Resources are read or bound in the constructor. format() then wraps each
 * label in spans for size, typeface and color across its whole length.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import butterknife.BindDimen
import butterknife.BindFont
import butterknife.ButterKnife

import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter
import com.fenletor.goqueue.R
import com.fenletor.goqueue.getColorFromAttr

import java.util.Locale

import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle

internal class CalendarWeekDayFormatter(view: View,
                                        fontSize: CalendarFontSize = CalendarFontSize.Normal): WeekDayFormatter {

     @BindFont(R.font.noto_sans_cjk_tc_medium)
     lateinit var font: Typeface

     @BindDimen(R.dimen.usher_booking_calendar_weekDay_textSize_small)
     @JvmField var smallFontSize: Int = -1

     @BindDimen(R.dimen.usher_booking_calendar_weekDay_textSize_normal)
     @JvmField var normalFontSize: Int = -1

     @BindDimen(R.dimen.usher_booking_calendar_weekDay_textSize_large)
     @JvmField var largeFontSize: Int = -1

     /**
      * This color is read from the theme when the formatter is built, so a later theme change is
      * not seen by an existing instance.
      */
     private val fontColor: Int = view.context.getColorFromAttr(R.attr.textColor40Pct)
     private val fontSize: Int

     init {
          // A missing resource is reported here, so no size stays -1 and format() never reads an
          // unbound font.
          ButterKnife.bind(this, view)

          // The same exhaustive mapping as in the title formatter. A new CalendarFontSize constant
          // needs a branch here too.
          this.fontSize = when (fontSize) {
               CalendarFontSize.Small -> smallFontSize
               CalendarFontSize.Normal -> normalFontSize
               CalendarFontSize.Large -> largeFontSize
          }
     }

     override fun format(dayOfWeek: DayOfWeek): CharSequence {
          // The locale is fixed, so the labels do not follow the device language.
          val string = SpannableString(
               dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.TRADITIONAL_CHINESE))
          // false means pixels, matching the Int dimension bound above.
          string.setSpan(AbsoluteSizeSpan(fontSize, false), 0, string.length,
               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
          string.setSpan(CustomTypefaceSpan(font), 0, string.length,
               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
          string.setSpan(ForegroundColorSpan(fontColor), 0, string.length,
               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

          return string
     }
}
