/*
 * Binds a SpecialRequestButton's icon and label fields to child views found by resource id, and
 * clears them again in unbind. unbind can succeed only once for each binding.
 */
package com.fenletor.goqueue.ribs.usher.special_requests_selector.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView;

public final class SpecialRequestButton_ViewBinding implements Unbinder {
  private SpecialRequestButton target;

  /**
   * Uses the button as its own search root, so both child views must already be inside it when
   * this runs.
   */
  public SpecialRequestButton_ViewBinding(SpecialRequestButton target) {
    this(target, target);
  }

  public SpecialRequestButton_ViewBinding(SpecialRequestButton target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails here instead of leaving a null field.
    target.icon = Utils.findRequiredViewAsType(source, R.id.imageView_usher_specialRequestsSelector_specialRequestButton, "field 'icon'", StatefulTintColorImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.textView_usher_specialRequestsSelector_specialRequestButton, "field 'label'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SpecialRequestButton target = this.target;
    // A second call fails here because the first call cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.label = null;
  }
}
