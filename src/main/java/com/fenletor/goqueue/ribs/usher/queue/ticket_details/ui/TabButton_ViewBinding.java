/*
 * Looks up a TabButton's title and subtitle text views and stores them in its fields. On unbind it
 * nulls both fields and the held target, so a second unbind throws IllegalStateException.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class TabButton_ViewBinding implements Unbinder {
  private TabButton target;

  public TabButton_ViewBinding(TabButton target) {
    // The button itself is the view tree searched, so both ids must lie inside it.
    this(target, target);
  }

  public TabButton_ViewBinding(TabButton target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_ticketDetails_tabButton_title, "field 'title'", AppCompatTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_ticketDetails_tabButton_subtitle, "field 'subTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TabButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
  }
}
