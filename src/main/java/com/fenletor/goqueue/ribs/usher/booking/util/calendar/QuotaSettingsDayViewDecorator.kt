/*
 * Gives every day in the bookable range the quota calendar's base look. Drawable and sizes come
 * from resources through ButterKnife in init, and the two colors come from the theme at
 * construction, so decorate only reuses stored values. The faint dots use
 * TimePeriodDotDayViewDecorator.DotSpan with the same index and count as that decorator, so each
 * period's faint dot lands where its colored dot would.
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
import com.fenletor.goqueue.model.TimePeriod

import org.threeten.bp.LocalDate

/**
 * Styles the quota calendar's days from minimumDate to maximumDate: the selection background, the
 * small size, and one faint dot per time period where TimePeriodDotDayViewDecorator draws its
 * colored dots.
 */
internal class QuotaSettingsDayViewDecorator(context: View,
                                             minimumDate: LocalDate,
                                             maximumDate: LocalDate,
                                             private val timePeriods: Array<TimePeriod>): DayViewDecorator {

     @BindDrawable(R.drawable.usher_booking_quotasettings_calendar_selection_background)
     lateinit var selectionDrawable: Drawable

     @BindDimen(R.dimen.usher_booking_calendar_dayView_textSize_small)
     @JvmField
     var fontSize: Int = -1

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
      * Resolved once from the view's theme, so a later theme change is not picked up by this
      * instance.
      */
     private val fontColor: Int = context.context.getColorFromAttr(R.attr.textColor80Pct)
     private val dotColor: Int = context.context.getColorFromAttr(R.attr.textColor10Pct)

     /**
      * Converted once, so shouldDecorate compares CalendarDay values without converting on each
      * call.
      */
     private val startDate: CalendarDay = CalendarDay.from(minimumDate)
     private val endDate: CalendarDay = CalendarDay.from(maximumDate)

     init {
          ButterKnife.bind(this, context)
     }

     /**
      * Both ends count: with a range of 1 to 10 May, 1 and 10 May match and 11 May does not.
      */
     override fun shouldDecorate(day: CalendarDay): Boolean = day.isInRange(startDate, endDate)

     override fun decorate(view: DayViewFacade) {
          // Shown when the day is selected, unlike a background, which always shows.
          view.setSelectionDrawable(selectionDrawable)
          view.addSpan(AbsoluteSizeSpan(fontSize, false))
          view.addSpan(ForegroundColorSpan(fontColor))
          // Three periods give dots for indices 0, 1 and 2, each told the count is 3; an empty
          // period array adds no dots.
          timePeriods.indices.forEach { index ->
               view.addSpan(TimePeriodDotDayViewDecorator.DotSpan(index, timePeriods.size, dotColor,
                    dotRadius, dotMarginTop, dotMarginHorizontal))
          }
     }
}
