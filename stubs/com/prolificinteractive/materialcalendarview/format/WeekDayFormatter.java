// A small stand-in for the material-calendarview 2.x library (com.prolificinteractive.materialcalendarview),
// with only the members the app calls.
package com.prolificinteractive.materialcalendarview.format;

import org.threeten.bp.DayOfWeek;

/**
 * Builds the label of one column of the week-day header.
 */
public interface WeekDayFormatter {

    CharSequence format(DayOfWeek dayOfWeek);
}
