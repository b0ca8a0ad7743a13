/*
 * Binds a FiltersSelectorView's widget fields to views found by id under a source view, and clears
 * them again on unbind. The constructor looks up two filter groups, the reset text, the enter
 * button and nine filter buttons, then reads the filter button height from a dimension resource.
 * unbind nulls the view references and disarms the binding so it cannot run twice.
 */
package com.fenletor.goqueue.ribs.usher.booking.filters_selector;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.booking.filters_selector.ui.FilterButton;
import com.fenletor.goqueue.ribs.usher.ui.EnterButton;

public final class FiltersSelectorView_ViewBinding implements Unbinder {
  private FiltersSelectorView target;

  public FiltersSelectorView_ViewBinding(FiltersSelectorView target) {
    // With no separate source, the view searches its own hierarchy.
    this(target, target);
  }

  public FiltersSelectorView_ViewBinding(FiltersSelectorView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these fails at bind time.
    target.timePeriodFilterGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup_usher_booking_filtersSelector_timePeriodFilter, "field 'timePeriodFilterGroup'", LinearLayout.class);
    target.categoryFilterGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup_usher_booking_filtersSelector_categoryFilter, "field 'categoryFilterGroup'", LinearLayout.class);
    target.reset = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_filtersSelector_reset, "field 'reset'", AppCompatTextView.class);
    target.enter = Utils.findRequiredViewAsType(source, R.id.view_usher_booking_filtersSelector_enter, "field 'enter'", EnterButton.class);
    // The nine buttons are listed in a fixed order, from waiting through remoteCancel.
    // listFilteringNull drops null entries, but every lookup here is required, so the list always
    // holds nine.
    target.filters = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.view_usher_booking_filtersSelector_filter_waiting, "field 'filters'", FilterButton.class), Utils.findRequiredViewAsType(source, R.id.view_usher_booking_filtersSelector_filter_arrived, "field 'filters'", FilterButton.class), Utils.findRequiredViewAsType(source, R.id.view_usher_booking_filtersSelector_filter_cancelled, "field 'filters'", FilterButton.class), Utils.findRequiredViewAsType(source, R.id.view_usher_booking_filtersSelector_filter_noShowed, "field 'filters'", FilterButton.class), Utils.findRequiredViewAsType(source, R.id.view_usher_booking_filtersSelector_filter_unedited, "field 'filters'", FilterButton.class), Utils.findRequiredViewAsType(source, R.id.view_usher_booking_filtersSelector_filter_edited, "field 'filters'", FilterButton.class), Utils.findRequiredViewAsType(source, R.id.view_usher_booking_filtersSelector_filter_nonRemoteBooking, "field 'filters'", FilterButton.class), Utils.findRequiredViewAsType(source, R.id.view_usher_booking_filtersSelector_filter_remoteBooking, "field 'filters'", FilterButton.class), Utils.findRequiredViewAsType(source, R.id.view_usher_booking_filtersSelector_filter_remoteCancel, "field 'filters'", FilterButton.class));

    // getDimensionPixelSize converts the dimension to whole pixels for the current display.
    target.filterButtonHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.usher_booking_filtersSelector_filter_height);
  }

  @Override
  public void unbind() {
    FiltersSelectorView target = this.target;
    // A second unbind throws IllegalStateException because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timePeriodFilterGroup = null;
    target.categoryFilterGroup = null;
    target.reset = null;
    target.enter = null;
    target.filters = null;
  }
}
