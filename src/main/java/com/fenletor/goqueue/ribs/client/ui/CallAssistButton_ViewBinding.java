/*
 * Binds the call-assist button's icon and its two text views from a source view into the button's
 * fields and reads two padding sizes from resources; unbind clears only the view fields.
 */
package com.fenletor.goqueue.ribs.client.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class CallAssistButton_ViewBinding implements Unbinder {
  private CallAssistButton target;

  public CallAssistButton_ViewBinding(CallAssistButton target) {
    this(target, target);
  }

  public CallAssistButton_ViewBinding(CallAssistButton target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.imageView_client_callAssistButton, "field 'icon'", AppCompatImageView.class);
    target.tc = Utils.findRequiredViewAsType(source, R.id.textView_client_callAssistButton_tc, "field 'tc'", AppCompatTextView.class);
    target.en = Utils.findRequiredViewAsType(source, R.id.textView_client_callAssistButton_en, "field 'en'", AppCompatTextView.class);

    // Both paddings are read from the source view's context resources as whole pixel sizes; they
    // are plain ints, so unbind leaves them as they are.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.paddingVertical = res.getDimensionPixelSize(R.dimen.client_callAssist_padding_vertical);
    target.paddingHorizontal = res.getDimensionPixelSize(R.dimen.client_callAssist_padding_horizontal);
  }

  @Override public void unbind() {
    CallAssistButton target = this.target;
    // Nulling this.target before clearing the fields makes a second unbind throw rather than
    // repeat silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.tc = null;
    target.en = null;
  }
}
