/*
 * Resolves three pixel margins and twelve strings from a context and assigns them to a
 * ReservationsAdapter's fields. The strings are titles, a name format, a non-member label, three
 * remote-reservation notices and four status labels. The View constructor takes the view's context
 * and hands off to the Context constructor, which does all the work.
 */
package com.fenletor.goqueue.ribs.usher.booking.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.fenletor.goqueue.R;

public final class ReservationsAdapter_ViewBinding implements Unbinder {
  @Deprecated
  public ReservationsAdapter_ViewBinding(ReservationsAdapter target, View source) {
    this(target, source.getContext());
  }

  public ReservationsAdapter_ViewBinding(ReservationsAdapter target, Context context) {
    Resources res = context.getResources();
    // getDimensionPixelSize converts each dimension to whole pixels for the current display
    // density, rounding so that a nonzero size is at least one pixel.
    target.marginLeft = res.getDimensionPixelSize(R.dimen.usher_booking_reservation_margin_left);
    target.marginTop = res.getDimensionPixelSize(R.dimen.usher_booking_reservation_margin_top);
    target.marginBottom = res.getDimensionPixelSize(R.dimen.usher_booking_reservation_margin_bottom);
    // The title, name-format, non-member and status strings come from the same resource ids that
    // the search-results adapter binding reads.
    target.titleMr = res.getString(R.string.title_mr);
    target.titleMs = res.getString(R.string.title_ms);
    target.titleMrs = res.getString(R.string.title_mrs);
    target.nameFormat = res.getString(R.string.usher_booking_name_format);
    target.nonMember = res.getString(R.string.usher_reservation_nonMember);
    target.remoteReservation = res.getString(R.string.usher_booking_reservation_remote);
    target.remoteEdited = res.getString(R.string.usher_booking_reservation_remoteEdited);
    target.remoteCancelled = res.getString(R.string.usher_booking_reservation_remoteCancelled);
    target.waiting = res.getString(R.string.usher_reservation_status_waiting);
    target.arrived = res.getString(R.string.usher_reservation_status_arrived);
    target.cancelled = res.getString(R.string.usher_reservation_status_cancelled);
    target.noShowed = res.getString(R.string.usher_reservation_status_noShowed);
  }

  /**
   * No view references are held, so there is nothing to clear.
   */
  @Override
  public void unbind() {}
}
