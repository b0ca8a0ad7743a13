/*
 * Marks whichever day selectedDay holds with an inset background and the medium font. ButterKnife
 * loads both from resources in init; the owner reassigns selectedDay when the user picks another
 * day.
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
 * Marks the selected day with the selected background, inset within a day cell of size pixels, and
 * the medium font.
 */
internal class SelectedDayViewDecorator(view: View, size: Int, var selectedDay: CalendarDay): DayViewDecorator {

     @BindDrawable(R.drawable.usher_booking_calendar_selected_background)
     lateinit var background: Drawable

     @BindFont(R.font.noto_sans_cjk_tc_medium)
     lateinit var font: Typeface

     /**
      * A tenth of the cell on every side: a 100 px cell gives 10 px, leaving an 80 px background.
      */
     private val inset = size / 10

     init {
          // Must run before decorate, which reads both lateinit fields.
          ButterKnife.bind(this, view)
     }

     /**
      * Only one day matches at a time, because the comparison uses CalendarDay equality against
      * the single selectedDay.
      */
     override fun shouldDecorate(day: CalendarDay): Boolean = day == selectedDay

     override fun decorate(view: DayViewFacade) {
          view.setBackgroundDrawable(InsetDrawable(background, inset))
          view.addSpan(CustomTypefaceSpan(font))
     }
}
