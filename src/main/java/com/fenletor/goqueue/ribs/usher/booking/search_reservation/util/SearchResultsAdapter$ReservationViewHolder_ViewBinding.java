/*
 * Wires the seven views of a reservation row onto its holder and later releases them. The
 * constructor resolves each view by id in the inflated row and assigns it to the matching holder
 * field. unbind drops the holder reference first and then nulls every field, so the row's views
 * are no longer held through this object.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation.util;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class SearchResultsAdapter$ReservationViewHolder_ViewBinding implements Unbinder {
    private SearchResultsAdapter.ReservationViewHolder target;

    public SearchResultsAdapter$ReservationViewHolder_ViewBinding(SearchResultsAdapter.ReservationViewHolder target,
            View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the row or the view has a
        // different type, and the quoted field name goes into that error message.
        target.pax = Utils.findRequiredViewAsType(
                source,
                R.id.textView_usher_booking_searchReservation_reservation_pax,
                "field 'pax'",
                AppCompatTextView.class);
        target.time = Utils.findRequiredViewAsType(
                source,
                R.id.textView_usher_booking_searchReservation_reservation_time,
                "field 'time'",
                AppCompatTextView.class);
        target.name = Utils.findRequiredViewAsType(
                source,
                R.id.textView_usher_booking_searchReservation_reservation_name,
                "field 'name'",
                AppCompatTextView.class);
        target.member = Utils.findRequiredViewAsType(
                source,
                R.id.textView_usher_booking_searchReservation_reservation_member,
                "field 'member'",
                AppCompatTextView.class);
        target.tel = Utils.findRequiredViewAsType(
                source,
                R.id.textView_usher_booking_searchReservation_reservation_tel,
                "field 'tel'",
                AppCompatTextView.class);
        // This is the only image view among the seven; the rest are text views.
        target.callStatus = Utils.findRequiredViewAsType(
                source,
                R.id.imageView_usher_booking_searchReservation_reservation_callStatus,
                "field 'callStatus'",
                AppCompatImageView.class);
        target.status = Utils.findRequiredViewAsType(
                source,
                R.id.textView_usher_booking_searchReservation_reservation_status,
                "field 'status'",
                AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SearchResultsAdapter.ReservationViewHolder target = this.target;
        if (target == null) {
            // Calling unbind twice lands here, because the first call left target null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so the holder is detached even though its
        // fields are nulled afterwards.
        this.target = null;
        target.pax = null;
        target.time = null;
        target.name = null;
        target.member = null;
        target.tel = null;
        target.callStatus = null;
        target.status = null;
    }
}
