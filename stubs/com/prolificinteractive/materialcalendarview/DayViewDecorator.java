// A small stand-in for the material-calendarview 2.x library (com.prolificinteractive.materialcalendarview),
// with only the members the app calls.
package com.prolificinteractive.materialcalendarview;

/**
 * Changes the look of the days it chooses. The calendar asks each decorator about every day it shows,
 * in the order the decorators were added, and lets it decorate the days it accepts.
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
