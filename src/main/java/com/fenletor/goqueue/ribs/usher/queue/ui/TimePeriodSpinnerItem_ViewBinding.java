/*
 * Fills a TimePeriodSpinnerItem's icon and text fields from its own view tree, with a
 * StatefulTintColorImageView as the icon, and empties them again on unbind.
 */
package com.fenletor.goqueue.ribs.usher.queue.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView;

public final class TimePeriodSpinnerItem_ViewBinding implements Unbinder {
  private TimePeriodSpinnerItem target;

  public TimePeriodSpinnerItem_ViewBinding(TimePeriodSpinnerItem target) {
    this(target, target);
  }

  public TimePeriodSpinnerItem_ViewBinding(TimePeriodSpinnerItem target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, before textView is assigned.
    target.icon = Utils.findRequiredViewAsType(source, R.id.imageView_usher_queue_timePeriodSpinnerItem, "field 'icon'", StatefulTintColorImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_timePeriodSpinnerItem, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TimePeriodSpinnerItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at once.
    this.target = null;

    target.icon = null;
    target.textView = null;
  }
}
