// A small stand-in for the material-calendarview 2.x library (com.prolificinteractive.materialcalendarview),
// with only the members the app calls.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Builds the title of the month shown. day is the first day of that month.
 */
public interface TitleFormatter {

    CharSequence format(CalendarDay day);
}
