/*
 * Binds an UsherModeSwitch's two side icons and its text view by id, and also loads its two mode
 * label strings from resources; unbind nulls the three view fields and the stored target, so a
 * second call throws.
 */
package com.fenletor.goqueue.ribs.usher.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class UsherModeSwitch_ViewBinding implements Unbinder {
  private UsherModeSwitch target;

  public UsherModeSwitch_ViewBinding(UsherModeSwitch target) {
    this(target, target);
  }

  public UsherModeSwitch_ViewBinding(UsherModeSwitch target, View source) {
    this.target = target;

    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.imageView_usher_usherModeSwitch_left, "field 'leftIcon'", AppCompatImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_usher_usherModeSwitch, "field 'textView'", AppCompatTextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.imageView_usher_usherModeSwitch_right, "field 'rightIcon'", AppCompatImageView.class);

    // The strings come from the source view's context, so they follow that context's resources,
    // such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.queueModeText = res.getString(R.string.usher_mode_queue);
    target.bookingModeText = res.getString(R.string.usher_mode_booking);
  }

  @Override
  public void unbind() {
    UsherModeSwitch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // queueModeText and bookingModeText are not reset here; they hold plain strings, not views.
    target.leftIcon = null;
    target.textView = null;
    target.rightIcon = null;
  }
}
