/*
 * Looks up each view of a reservation row by its id in the given root view and stores it in the
 * matching field of a ReservationsAdapter.ReservationViewHolder, then clears those same fields
 * again in unbind. The constructor does all the lookups at once, so a missing id or a view of the
 * wrong type fails as soon as the binding is made rather than later, when data is bound. The
 * target reference ties the two methods together: it is set once in the constructor and nulled by
 * the first unbind.
 */
package com.fenletor.goqueue.ribs.usher.booking.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class ReservationsAdapter$ReservationViewHolder_ViewBinding
        implements Unbinder
{
    /**
     * Holder whose fields are filled; it becomes null after unbind, which is how a second unbind
     * is detected.
     */
    private ReservationsAdapter.ReservationViewHolder target;

    public ReservationsAdapter$ReservationViewHolder_ViewBinding(ReservationsAdapter.ReservationViewHolder target,
                                                                 View view)
    {
        this.target = target;

        // findRequiredView throws if the id is absent, and the quoted field name only feeds that
        // error message. cardView and header stay plain View because the adapter only recolours
        // their backgrounds.
        target.cardView = Utils.findRequiredView(view,
                R.id.viewGroup_usher_booking_reservation, "field 'cardView'");
        target.header = Utils.findRequiredView(view,
                R.id.view_usher_booking_reservation_header, "field 'header'");
        // The AsType variant also casts to the given class, so a layout that puts a different
        // widget under this id fails here instead of at a later use.
        target.pax = Utils.findRequiredViewAsType(view,
                R.id.textView_usher_booking_reservation_pax, "field 'pax'",
                AppCompatTextView.class);
        target.time = Utils.findRequiredViewAsType(view,
                R.id.textView_usher_booking_reservation_time, "field 'time'",
                AppCompatTextView.class);
        target.name = Utils.findRequiredViewAsType(view,
                R.id.textView_usher_booking_reservation_name, "field 'name'",
                AppCompatTextView.class);
        target.member = Utils.findRequiredViewAsType(view,
                R.id.textView_usher_booking_reservation_member, "field 'member'",
                AppCompatTextView.class);
        target.timePeriod = Utils.findRequiredViewAsType(view,
                R.id.imageView_usher_booking_reservation_timePeriod, "field 'timePeriod'",
                AppCompatImageView.class);
        target.category = Utils.findRequiredViewAsType(view,
                R.id.textView_usher_booking_reservation_category, "field 'category'",
                AppCompatTextView.class);
        target.tel = Utils.findRequiredViewAsType(view,
                R.id.textView_usher_booking_reservation_tel, "field 'tel'",
                AppCompatTextView.class);
        target.callStatus = Utils.findRequiredViewAsType(view,
                R.id.imageView_usher_booking_reservation_callStatus, "field 'callStatus'",
                AppCompatImageView.class);
        target.remark = Utils.findRequiredViewAsType(view,
                R.id.textView_usher_booking_reservation_remark, "field 'remark'",
                AppCompatTextView.class);
        target.refNo = Utils.findRequiredViewAsType(view,
                R.id.textView_usher_booking_reservation_refNo, "field 'refNo'",
                AppCompatTextView.class);
        // The holder's own init rebuilds this group's children after this lookup, so the field
        // always points at the rebuilt group.
        target.specialRequestGroup = Utils.findRequiredViewAsType(view,
                R.id.viewGroup_usher_booking_reservation_specialRequests, "field 'specialRequestGroup'",
                ViewGroup.class);
        target.status = Utils.findRequiredViewAsType(view,
                R.id.textView_usher_booking_reservation_status, "field 'status'",
                AppCompatTextView.class);
    }

    /**
     * Must be called at most once. The target is detached before its fields are cleared, so
     * neither this binding nor the holder keeps view references afterwards.
     */
    @Override
    public void unbind()
    {
        ReservationsAdapter.ReservationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The holder's properties are lateinit, so reading any of them after this point throws
        // instead of returning a stale view.
        target.cardView = null;
        target.header = null;
        target.pax = null;
        target.time = null;
        target.name = null;
        target.member = null;
        target.timePeriod = null;
        target.category = null;
        target.tel = null;
        target.callStatus = null;
        target.remark = null;
        target.refNo = null;
        target.specialRequestGroup = null;
        target.status = null;
    }
}
