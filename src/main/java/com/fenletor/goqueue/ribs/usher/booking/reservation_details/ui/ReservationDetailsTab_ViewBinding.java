/*
 * Binds a reservation-details tab's title and subtitle text views into the tab's fields, and
 * clears both on unbind.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class ReservationDetailsTab_ViewBinding implements Unbinder {
  private ReservationDetailsTab target;

  /**
   * The tab is its own root, so both text views are searched for inside the tab.
   */
  public ReservationDetailsTab_ViewBinding(ReservationDetailsTab target) {
    this(target, target);
  }

  public ReservationDetailsTab_ViewBinding(ReservationDetailsTab target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view of another type throws, naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_reservationDetails_tabButton_title, "field 'title'", AppCompatTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_reservationDetails_tabButton_subTitle, "field 'subTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ReservationDetailsTab target = this.target;
    // Unbinding twice throws; after the first call the target reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title = null;
    target.subTitle = null;
  }
}
