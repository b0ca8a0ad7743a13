/*
 * Looks up the dot, status and timestamp views of a timeline node in a view tree and stores them
 * in the node's fields, then clears those fields again on unbind. A binding holds its target until
 * unbind, and unbind works only once.
 */
package com.fenletor.goqueue.ribs.usher.queue.history.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.ui.AutoResizingTextView;

public final class TimelineNode_ViewBinding implements Unbinder {
  private TimelineNode target;

  public TimelineNode_ViewBinding(TimelineNode target) {
    // The node itself is the view tree that gets searched.
    this(target, target);
  }

  public TimelineNode_ViewBinding(TimelineNode target, View source) {
    this.target = target;

    target.dot = Utils.findRequiredView(source, R.id.view_usher_queue_history_timelineNode_dot, "field 'dot'");
    target.status = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_timelineNode_status, "field 'status'", AppCompatTextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_timelineNode_timestamp, "field 'timestamp'", AutoResizingTextView.class);
  }

  @Override
  public void unbind() {
    TimelineNode target = this.target;
    // Because this.target is cleared first, a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dot = null;
    target.status = null;
    target.timestamp = null;
  }
}
