/*
 * Dims days that the user should not pick. A day is dimmed if it falls outside the minimum–maximum
 * range, or if its month differs from selectedMonth. Such days get the same size choices as the
 * in-range decorator and a faint theme color, but no selection drawable. The range is fixed at
 * construction, while selectedMonth can be changed. Dimensions are bound in init before the font
 * size is chosen.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import butterknife.BindDimen
import butterknife.ButterKnife

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.fenletor.goqueue.R
import com.fenletor.goqueue.getColorFromAttr

import org.threeten.bp.LocalDate

internal class OutOfRangeDayViewDecorator(view: View,
                                          minimumDate: LocalDate,
                                          maximumDate: LocalDate,
                                          var selectedMonth: Int,
                                          fontSize: CalendarFontSize = CalendarFontSize.Normal): DayViewDecorator {

     @BindDimen(R.dimen.usher_booking_calendar_dayView_textSize_small)
     @JvmField var smallFontSize = -1

     @BindDimen(R.dimen.usher_booking_calendar_dayView_textSize_normal)
     @JvmField var normalFontSize = -1

     @BindDimen(R.dimen.usher_booking_calendar_dayView_textSize_large)
     @JvmField var largeFontSize = -1

     private val startDate: CalendarDay = CalendarDay.from(minimumDate)
     private val endDate: CalendarDay = CalendarDay.from(maximumDate)

     private val fontColor: Int = view.context.getColorFromAttr(R.attr.textColor10Pct)
     private val fontSize: Int

     init {
          ButterKnife.bind(this, view)

          this.fontSize = when (fontSize) {
               CalendarFontSize.Small -> smallFontSize
               CalendarFontSize.Normal -> normalFontSize
               CalendarFontSize.Large -> largeFontSize
          }
     }

     override fun shouldDecorate(day: CalendarDay): Boolean {
          // Take the range 3 June to 20 July, with selectedMonth as June. Then 1 June is out of
          // range and is dimmed, 10 June is not dimmed, and 1 July is in range but in another
          // month, so it is dimmed.
          return !day.isInRange(startDate, endDate) || day.month != selectedMonth
     }

     override fun decorate(view: DayViewFacade) {
          // No selection drawable is set here, unlike the in-range decorator. Only size and color
          // change.
          view.addSpan(AbsoluteSizeSpan(fontSize, false))
          view.addSpan(ForegroundColorSpan(fontColor))
     }
}
