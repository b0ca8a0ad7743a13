/*
 * Highlights one fixed day, previousDay, in a MaterialCalendarView for as long as a different day
 * is selected. ButterKnife fills the background and font from resources in init, and the owner
 * moves selectedDay as the selection changes.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.view.View

import butterknife.BindDrawable
import butterknife.BindFont
import butterknife.ButterKnife

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.fenletor.goqueue.R

/**
 * Marks the reservation's previous day with the previous background, inset within a day cell of
 * size pixels, while another day is selected.
 */
internal class PreviousDayViewDecorator(view: View, size: Int, private val previousDay: CalendarDay): DayViewDecorator {

     @BindDrawable(R.drawable.usher_booking_calendar_previous_background)
     lateinit var background: Drawable

     @BindFont(R.font.noto_sans_cjk_tc_medium)
     lateinit var font: Typeface

     /**
      * Starts equal to previousDay, so the day stays unmarked until the owner sets another
      * selected day.
      */
     var selectedDay: CalendarDay = previousDay

     /**
      * A tenth of the cell, applied on all four sides: a 120 px cell gives 12 px, leaving a 96 px
      * background. Integer division gives 0 for cells under 10 px.
      */
     private val inset = size / 10

     init {
          // Fills the lateinit fields; decorate would throw if it ran before this.
          ButterKnife.bind(this, view)
     }

     /**
      * With previousDay 3 May and selectedDay 5 May, 3 May matches; selecting 3 May hides the
      * mark.
      */
     override fun shouldDecorate(day: CalendarDay): Boolean = day == previousDay && day != selectedDay

     override fun decorate(view: DayViewFacade) {
          view.setBackgroundDrawable(InsetDrawable(background, inset))
          view.addSpan(CustomTypefaceSpan(font))
     }
}
