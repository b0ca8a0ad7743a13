/*
 * Binds the search-reservation screen's views into its fields: a focus view, search and close
 * icons, the app's own EditText, a no-results label, a divider, the results RecyclerView and a
 * loading progress bar. The constructor finds each view by id and unbind clears every one of them
 * again.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.ui.EditText;

public final class SearchReservationView_ViewBinding implements Unbinder {
  private SearchReservationView target;

  /**
   * The view itself is the root, so every id is looked up inside its own hierarchy.
   */
  public SearchReservationView_ViewBinding(SearchReservationView target) {
    this(target, target);
  }

  public SearchReservationView_ViewBinding(SearchReservationView target, View source) {
    this.target = target;

    // focus and divider are taken as plain Views with no type check; the other six lookups also
    // check the view's type.
    target.focus = Utils.findRequiredView(source, R.id.view_usher_booking_searchReservation_focus, "field 'focus'");
    target.search = Utils.findRequiredViewAsType(source, R.id.imageView_usher_booking_searchReservation_search, "field 'search'", AppCompatImageView.class);
    // Bound to the EditText from the usher ui package, not the platform widget, so the layout must
    // declare that class for the type check to pass.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText_usher_booking_searchReservation, "field 'editText'", EditText.class);
    target.noResults = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_searchReservation, "field 'noResults'", AppCompatTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.imageView_usher_booking_searchReservation_close, "field 'close'", AppCompatImageView.class);
    target.divider = Utils.findRequiredView(source, R.id.view_usher_booking_searchReservation_divider, "field 'divider'");
    target.results = Utils.findRequiredViewAsType(source, R.id.recyclerView_usher_booking_searchReservation, "field 'results'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_usher_booking_searchReservation, "field 'progressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    SearchReservationView target = this.target;
    // A second unbind throws; all eight fields are set to null so the view holds no stale
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.focus = null;
    target.search = null;
    target.editText = null;
    target.noResults = null;
    target.close = null;
    target.divider = null;
    target.results = null;
    target.progressBar = null;
  }
}
