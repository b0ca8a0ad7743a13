/*
 * Picks which of three bound text-size dimensions a calendar formatter or decorator uses.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar

enum class CalendarFontSize {
    Small,
    Normal,
    Large
}
