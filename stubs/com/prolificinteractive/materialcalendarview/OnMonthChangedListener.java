// A small stand-in for the material-calendarview 2.x library (com.prolificinteractive.materialcalendarview),
// with only the members the app calls.
package com.prolificinteractive.materialcalendarview;

/**
 * Told whenever the calendar shows another month, by the arrows, a tap on a day of another month or
 * setCurrentDate. date is the first day of the month now shown.
 */
public interface OnMonthChangedListener {

    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
