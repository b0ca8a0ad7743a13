/*
 * Builds the month-and-year heading for the calendar. The heading text comes from a pattern string
 * resource with a fixed Traditional Chinese locale. It is styled with a bold font, a size picked
 * by CalendarFontSize, and a theme text color. All resources are read or bound in the constructor,
 * and format() only reads the stored values. Each call wraps the whole formatted text in three
 * spans.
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

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.format.TitleFormatter
import com.fenletor.goqueue.R
import com.fenletor.goqueue.getColorFromAttr

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

internal class CalendarTitleFormatter(view: View,
                                      fontSize: CalendarFontSize = CalendarFontSize.Normal): TitleFormatter {

     @BindFont(R.font.noto_sans_cjk_tc_bold)
     lateinit var font: Typeface

     @BindDimen(R.dimen.usher_booking_calendar_title_textSize_small)
     @JvmField var smallFontSize: Int = -1

     @BindDimen(R.dimen.usher_booking_calendar_title_textSize_normal)
     @JvmField var normalFontSize: Int = -1

     @BindDimen(R.dimen.usher_booking_calendar_title_textSize_large)
     @JvmField var largeFontSize: Int = -1

     private val fontColor: Int = view.context.getColorFromAttr(R.attr.textColor100Pct)

     /**
      * The locale is fixed here, so month names follow Traditional Chinese whatever the device
      * locale is. The pattern itself comes from resources.
      */
     private val dateFormat = DateTimeFormatter
          .ofPattern(view.context.getString(R.string.usher_displayMonthAndYear_format), Locale.TRADITIONAL_CHINESE)

     /**
      * This is set once in init, because the chosen dimension is only known after ButterKnife has
      * filled the three size fields.
      */
     private val fontSize: Int

     init {
          // A missing resource is reported here, so no size field is left at -1 and the
          // lateinit font is never read unbound in format().
          ButterKnife.bind(this, view)
          // The when is exhaustive over CalendarFontSize. Adding a constant needs a new branch
          // here and in each class that maps sizes this way.
          this.fontSize = when (fontSize) {
               CalendarFontSize.Small -> smallFontSize
               CalendarFontSize.Normal -> normalFontSize
               CalendarFontSize.Large -> largeFontSize
          }
     }

     override fun format(day: CalendarDay): CharSequence {
          // Each span below covers 0 until length with EXCLUSIVE_EXCLUSIVE flags. If the formatted
          // text were empty, the spans would cover nothing.
          val string = SpannableString(dateFormat.format(day.date))
          // false means the size is in pixels, which matches the pixel value the Int dimension
          // binding gives.
          string.setSpan(AbsoluteSizeSpan(fontSize, false), 0, string.length,
               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
          string.setSpan(CustomTypefaceSpan(font), 0, string.length,
               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
          string.setSpan(ForegroundColorSpan(fontColor), 0, string.length,
               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

          return string
     }
}
