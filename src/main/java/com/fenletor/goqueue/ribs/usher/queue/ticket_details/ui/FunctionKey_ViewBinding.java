/*
 * Binds a FunctionKey's icon field to its image view on construction and clears it on unbind. The
 * held target is dropped on the first unbind, so a second unbind throws IllegalStateException.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class FunctionKey_ViewBinding implements Unbinder {
  private FunctionKey target;

  public FunctionKey_ViewBinding(FunctionKey target) {
    this(target, target);
  }

  public FunctionKey_ViewBinding(FunctionKey target, View source) {
    this.target = target;

    // Throws if this id is absent under source or its view is not an AppCompatImageView.
    target.icon = Utils.findRequiredViewAsType(source, R.id.imageView_usher_queue_ticketDetails_functionKey, "field 'icon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    FunctionKey target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
