/*
 * Fills the time label and divider line fields of a ReservationsAdapter.TimelineViewHolder from
 * the given row view, and clears them again on unbind, in the same way as the reservation row
 * binding.
 */
package com.fenletor.goqueue.ribs.usher.booking.util;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class ReservationsAdapter$TimelineViewHolder_ViewBinding
        implements Unbinder
{
    private ReservationsAdapter.TimelineViewHolder target;

    public ReservationsAdapter$TimelineViewHolder_ViewBinding(ReservationsAdapter.TimelineViewHolder target,
                                                              View view)
    {
        this.target = target;

        target.time = Utils.findRequiredViewAsType(view,
                R.id.textView_usher_booking_timeline_time, "field 'time'",
                AppCompatTextView.class);
        // The line is kept as a plain View, so only its presence is required.
        target.line = Utils.findRequiredView(view,
                R.id.view_usher_booking_timeline_line, "field 'line'");
    }

    @Override
    public void unbind()
    {
        ReservationsAdapter.TimelineViewHolder target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.line = null;
    }
}
