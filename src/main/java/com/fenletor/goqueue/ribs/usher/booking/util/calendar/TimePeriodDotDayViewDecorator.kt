/*
 * One decorator stands for one time period. The owner passes that period's days to setData; the
 * calendar then asks shouldDecorate for each day and calls decorate on the matches, adding one
 * DotSpan. Dot sizes are bound from resources in init, and DotSpan also serves
 * QuotaSettingsDayViewDecorator.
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
import com.fenletor.goqueue.model.TimePeriod

/**
 * Draws one time period's dot, in color, under each day set by setData. The periods' dots sit side
 * by side in the periods' order, centred under the day number.
 */
internal class TimePeriodDotDayViewDecorator(context: View,
                                             private val timePeriodIndex: Int,
                                             timePeriod: TimePeriod,
                                             timePeriods: Array<TimePeriod>,
                                             private val color: Int): DayViewDecorator {

     @BindDimen(R.dimen.usher_booking_quotaSettings_dot_radius)
     @JvmField
     var dotRadius: Int = -1

     @BindDimen(R.dimen.usher_booking_quotaSettings_dot_margin_top)
     @JvmField
     var dotMarginTop: Int = -1

     @BindDimen(R.dimen.usher_booking_quotaSettings_dot_margin_horizontal)
     @JvmField
     var dotMarginHorizontal: Int = -1

     /**
      * Keeps the period's code; of the period array only its size is kept.
      */
     val timePeriodCode = timePeriod.code
     private val timePeriodCount = timePeriods.size

     // Days matched against CalendarDay.hashCode()
     private var days: List<Int> = emptyList()

     init {
          ButterKnife.bind(this, context)
     }

     /**
      * Replaces the list outright. Until the first call it is empty, so no day gets a dot; values
      * must equal CalendarDay.hashCode() of the intended days.
      */
     fun setData(days: List<Int>) {
          this.days = days
     }

     /**
      * A linear search of the list, run once per visible day.
      */
     override fun shouldDecorate(day: CalendarDay): Boolean = days.contains(day.hashCode())

     override fun decorate(view: DayViewFacade) {
          view.addSpan(DotSpan(timePeriodIndex, timePeriodCount, color, dotRadius, dotMarginTop, dotMarginHorizontal))
     }

     /**
      * The dot of period index out of count, its top edge marginTop below the text descent.
      */
     class DotSpan(private val index: Int,
                   private val count: Int,
                   private val color: Int,
                   private val radius: Int,
                   private val marginTop: Int,
                   private val marginHorizontal: Int): LineBackgroundSpan {

          override fun drawBackground(c: Canvas, p: Paint, left: Int, right: Int,
                                      top: Int, baseline: Int, bottom: Int, text: CharSequence,
                                      start: Int, end: Int, lnum: Int) {
               // Centre-to-centre distance: radius 4 and margin 6 give 14 px.
               val step = 2 * radius + marginHorizontal
               // Spreads the dots evenly around the cell's centre. With left 0, right 100, count
               // 3: index 0 is at 36, index 1 at 50, index 2 at 64; with count 2 they sit at 43
               // and 57. The 2f keeps half steps for even counts.
               val x = (left + right) / 2f + (index - (count - 1) / 2f) * step
               // The Paint is shared with the text drawing, so its color is put back afterwards.
               val oldColor = p.color
               p.color = color
               // Centre y is baseline plus descent, plus marginTop, plus radius: baseline 40,
               // descent 8, margin 2 and radius 4 give 54.
               c.drawCircle(x, (baseline + p.fontMetricsInt.descent + marginTop + radius).toFloat(), radius.toFloat(), p)
               p.color = oldColor
          }
     }
}
