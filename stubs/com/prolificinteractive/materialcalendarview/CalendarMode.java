// A small stand-in for the material-calendarview 2.x library (com.prolificinteractive.materialcalendarview),
// with only the members the app calls.
package com.prolificinteractive.materialcalendarview;

/**
 * What one page of the calendar shows. Only whole months are shown here.
 */
public enum CalendarMode {
    MONTHS
}
