/*
 * Collects sixteen SpecialRequestButton views, ids 0 through 15, from the selector view's tree
 * into its buttons array, and drops the array on unbind. Each lookup is required, so a missing id
 * or a wrong view type throws before the array is built. arrayFilteringNull therefore receives no
 * nulls and yields all sixteen buttons. An array index matches the numeric suffix of its id.
 */
package com.fenletor.goqueue.ribs.usher.special_requests_selector;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.special_requests_selector.ui.SpecialRequestButton;

public final class SpecialRequestsSelectorView_ViewBinding implements Unbinder {
  private SpecialRequestsSelectorView target;

  public SpecialRequestsSelectorView_ViewBinding(SpecialRequestsSelectorView target) {
    // The selector view is also the search root, so all sixteen ids must sit in its own hierarchy.
    this(target, target);
  }

  public SpecialRequestsSelectorView_ViewBinding(SpecialRequestsSelectorView target, View source) {
    this.target = target;

    // The array size comes from this argument list, so a new button id must also be added here.
    // For example, the view with suffix 7 ends up at buttons[7].
    target.buttons = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_0, "field 'buttons'", SpecialRequestButton.class),
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_1, "field 'buttons'", SpecialRequestButton.class),
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_2, "field 'buttons'", SpecialRequestButton.class),
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_3, "field 'buttons'", SpecialRequestButton.class),
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_4, "field 'buttons'", SpecialRequestButton.class),
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_5, "field 'buttons'", SpecialRequestButton.class),
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_6, "field 'buttons'", SpecialRequestButton.class),
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_7, "field 'buttons'", SpecialRequestButton.class),
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_8, "field 'buttons'", SpecialRequestButton.class),
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_9, "field 'buttons'", SpecialRequestButton.class),
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_10, "field 'buttons'", SpecialRequestButton.class),
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_11, "field 'buttons'", SpecialRequestButton.class),
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_12, "field 'buttons'", SpecialRequestButton.class),
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_13, "field 'buttons'", SpecialRequestButton.class),
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_14, "field 'buttons'", SpecialRequestButton.class),
        Utils.findRequiredViewAsType(source, R.id.view_usher_specialRequestsSelector_15, "field 'buttons'", SpecialRequestButton.class));
  }

  @Override
  public void unbind() {
    SpecialRequestsSelectorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field means a second unbind throws IllegalStateException rather
    // than clearing again.
    this.target = null;

    // Only the array reference is cleared; the button views themselves stay in the layout.
    target.buttons = null;
  }
}
