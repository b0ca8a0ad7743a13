/*
 * Looks up ten strings from the resources of a given context and writes them straight into the
 * fields of a SearchResultsAdapter. They are three titles, a name format, a pax format, a
 * non-member label and four reservation-status labels. Both constructors end in the Context one,
 * so the adapter's fields are filled as soon as the binding is built.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.fenletor.goqueue.R;

public final class SearchResultsAdapter_ViewBinding implements Unbinder {
  @Deprecated
  public SearchResultsAdapter_ViewBinding(SearchResultsAdapter target, View source) {
    // Only the view's context is used; the view itself is not kept.
    this(target, source.getContext());
  }

  public SearchResultsAdapter_ViewBinding(SearchResultsAdapter target, Context context) {
    Resources res = context.getResources();
    target.titleMr = res.getString(R.string.title_mr);
    target.titleMs = res.getString(R.string.title_ms);
    target.titleMrs = res.getString(R.string.title_mrs);
    target.nameFormat = res.getString(R.string.usher_booking_name_format);
    target.paxFormat = res.getString(R.string.usher_reservation_pax_format);
    target.nonMember = res.getString(R.string.usher_reservation_nonMember);
    target.waiting = res.getString(R.string.usher_reservation_status_waiting);
    target.arrived = res.getString(R.string.usher_reservation_status_arrived);
    target.cancelled = res.getString(R.string.usher_reservation_status_cancelled);
    target.noShowed = res.getString(R.string.usher_reservation_status_noShowed);
  }

  /**
   * There is nothing to release here; the assigned strings stay on the adapter after unbinding.
   */
  @Override
  public void unbind() {}
}
