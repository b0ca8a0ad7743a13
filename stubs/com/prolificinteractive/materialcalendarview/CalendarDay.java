// A small stand-in for the material-calendarview 2.x library (com.prolificinteractive.materialcalendarview),
// with only the members the app calls.
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

/**
 * One day of the calendar. Two CalendarDays of the same date are equal and have the same hash code.
 */
public final class CalendarDay {

    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    public static CalendarDay from(LocalDate date) {
        return new CalendarDay(date);
    }

    public LocalDate getDate() {
        return date;
    }

    /**
     * The month from 1 (January) to 12 (December).
     */
    public int getMonth() {
        return date.getMonthValue();
    }

    /**
     * Both ends are included.
     */
    public boolean isInRange(CalendarDay minDate, CalendarDay maxDate) {
        return !date.isBefore(minDate.date) && !date.isAfter(maxDate.date);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    /**
     * year * 10000 + month * 100 + day, e.g. 20240315 for 15 March 2024: one value per date, the
     * same in every run.
     */
    @Override
    public int hashCode() {
        return date.getYear() * 10000 + date.getMonthValue() * 100 + date.getDayOfMonth();
    }
}
