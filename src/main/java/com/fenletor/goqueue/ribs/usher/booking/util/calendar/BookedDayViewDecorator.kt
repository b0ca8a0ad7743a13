/*
 * Marks booked calendar days with a small dot drawn under the day number, but never on the day
 * held in selectedDay. shouldDecorate picks days from dateBooked and selectedDay, both of which
 * callers can change later. decorate then attaches a DotSpan. The dot's radius, gap and color are
 * fixed when the decorator is built, from bound dimensions and a theme attribute.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan
import android.view.View

import butterknife.BindDimen
import butterknife.ButterKnife

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.fenletor.goqueue.R
import com.fenletor.goqueue.getColorFromAttr

/**
 * selectedDay is excluded in shouldDecorate, so the selected cell never shows a dot even when it
 * is booked.
 */
internal class BookedDayViewDecorator(view: View, var selectedDay: CalendarDay): DayViewDecorator {

     @BindDimen(R.dimen.usher_booking_calendar_dayView_bookedDot_radius)
     @JvmField var radius: Int = -1

     @BindDimen(R.dimen.usher_booking_calendar_dayView_bookedDot_margin)
     @JvmField var margin: Int = -1

     private val color: Int = view.context.getColorFromAttr(R.attr.highlightColorPrimary)

     // Booked days, matched against CalendarDay.hashCode()
     var dateBooked: List<Int> = emptyList()

     init {
          ButterKnife.bind(this, view)
     }

     override fun shouldDecorate(day: CalendarDay): Boolean {
          // contains() on a List scans every entry for each day checked. A match needs an equal
          // hash value, so entries must come from CalendarDay.hashCode(), not from raw dates.
          return dateBooked.contains(day.hashCode()) && day != selectedDay
     }

     override fun decorate(view: DayViewFacade) {
          view.addSpan(DotSpan(radius, color, margin))
     }

     private class DotSpan(private val radius: Int,
                           private val color: Int,
                           private val margin: Int): LineBackgroundSpan {

          override fun drawBackground(c: Canvas, p: Paint, left: Int, right: Int,
                                      top: Int, baseline: Int, bottom: Int, text: CharSequence,
                                      start: Int, end: Int, lnum: Int) {
               // The Paint is shared with the text drawing, so its color is saved here and
               // restored after the circle is drawn.
               val oldColor = p.color
               p.color = color
               // The dot's centre is half of right across, and margin plus radius below the
               // descent line. For example, baseline 40, descent 10, margin 4 and radius 3 give a
               // centre at y 57, so the dot spans 54 to 60.
               c.drawCircle(right / 2f, (baseline + p.fontMetricsInt.descent + margin + radius).toFloat(), radius.toFloat(), p)
               p.color = oldColor
          }
     }
}
