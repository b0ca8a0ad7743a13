// A small stand-in for the material-calendarview 2.x library (com.prolificinteractive.materialcalendarview),
// with only the members the app calls.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what the decorators of one day ask for. Spans add up; for the drawables, the last
 * decorator to set one wins.
 */
public class DayViewFacade {

    final List<Object> spans = new ArrayList<>();
    Drawable background;
    Drawable selection;
    boolean daysDisabled;

    /**
     * The span covers the whole day label.
     */
    public void addSpan(Object span) {
        spans.add(span);
    }

    /**
     * Drawn behind the day label whether or not the day is selected.
     */
    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
    }

    /**
     * Drawn behind the day label, under the background drawable, while the day is selected.
     */
    public void setSelectionDrawable(Drawable drawable) {
        selection = drawable;
    }

    /**
     * A disabled day is still shown but can't be tapped.
     */
    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}
