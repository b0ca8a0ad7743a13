/*
 * Wires a FilterButton's icon and textView fields to child views found by id under a source view,
 * and clears both fields on unbind, which works once and then throws.
 */
package com.fenletor.goqueue.ribs.usher.booking.filters_selector.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView;

public final class FilterButton_ViewBinding implements Unbinder {
  private FilterButton target;

  public FilterButton_ViewBinding(FilterButton target) {
    // Searches the target's own hierarchy, so both ids must lie inside the button itself.
    this(target, target);
  }

  public FilterButton_ViewBinding(FilterButton target, View source) {
    this.target = target;

    // Fails if either id is missing or the view found there has the wrong type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.imageView_usher_booking_filtersSelector_filterButton, "field 'icon'", StatefulTintColorImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_filtersSelector_filterButton, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FilterButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.textView = null;
  }
}
