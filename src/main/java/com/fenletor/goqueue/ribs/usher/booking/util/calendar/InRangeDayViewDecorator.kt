/*
 * Styles every day from the minimum to the maximum date. Each such day gets a selection background
 * drawable, a text size picked by CalendarFontSize, and a theme text color. The two dates become
 * CalendarDay values once at construction, so the range cannot change afterwards. Other ranges
 * need a new instance. Drawable and dimensions are bound in init before the size is chosen.
 * decorate() adds fresh span objects on each call, while every call shares the one bound drawable.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar

import android.graphics.drawable.Drawable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import butterknife.BindDimen
import butterknife.BindDrawable
import butterknife.ButterKnife

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.fenletor.goqueue.R
import com.fenletor.goqueue.getColorFromAttr

import org.threeten.bp.LocalDate

internal class InRangeDayViewDecorator(view: View,
                                       minimumDate: LocalDate,
                                       maximumDate: LocalDate,
                                       fontSize: CalendarFontSize = CalendarFontSize.Normal): DayViewDecorator {

     @BindDrawable(R.drawable.usher_booking_calendar_dayview_background)
     lateinit var selectionBackground: Drawable

     @BindDimen(R.dimen.usher_booking_calendar_dayView_textSize_small)
     @JvmField var smallFontSize: Int = -1

     @BindDimen(R.dimen.usher_booking_calendar_dayView_textSize_normal)
     @JvmField var normalFontSize: Int = -1

     @BindDimen(R.dimen.usher_booking_calendar_dayView_textSize_large)
     @JvmField var largeFontSize: Int = -1

     private val fontColor: Int = view.context.getColorFromAttr(R.attr.textColor80Pct)

     /**
      * These are computed once from the constructor arguments. Changing the allowed dates means
      * building a new decorator.
      */
     private val startDate: CalendarDay = CalendarDay.from(minimumDate)
     private val endDate: CalendarDay = CalendarDay.from(maximumDate)
     private val fontSize: Int

     init {
          ButterKnife.bind(this, view)

          // This runs after bind, so the chosen field already holds a bound pixel size.
          this.fontSize = when (fontSize) {
               CalendarFontSize.Small -> smallFontSize
               CalendarFontSize.Normal -> normalFontSize
               CalendarFontSize.Large -> largeFontSize
          }
     }

     override fun shouldDecorate(day: CalendarDay): Boolean {
          // An in-range day whose month is not the out-of-range decorator's selectedMonth also
          // matches that decorator's check. Both decorators then apply to the same cell.
          return day.isInRange(startDate, endDate)
     }

     override fun decorate(view: DayViewFacade) {
          // Only in-range days get this selection background. Out-of-range days get size and color
          // spans only.
          view.setSelectionDrawable(selectionBackground)
          view.addSpan(AbsoluteSizeSpan(fontSize, false))
          view.addSpan(ForegroundColorSpan(fontColor))
     }
}
