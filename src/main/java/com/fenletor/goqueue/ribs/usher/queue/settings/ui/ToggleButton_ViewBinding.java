/*
 * Butter Knife binding that finds a ToggleButton's icon and title child views by ID, stores them
 * in its fields, and nulls them on unbind.
 */
package com.fenletor.goqueue.ribs.usher.queue.settings.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView;

public final class ToggleButton_ViewBinding implements Unbinder {
  private ToggleButton target;

  public ToggleButton_ViewBinding(ToggleButton target) {
    this(target, target);
  }

  public ToggleButton_ViewBinding(ToggleButton target, View source) {
    this.target = target;

    // Fails if the ID is missing or the view has another type; the quoted field name goes into
    // that error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.imageView_usher_queue_settings_toggleButton, "field 'icon'", StatefulTintColorImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_settings_toggleButton, "field 'title'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ToggleButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
